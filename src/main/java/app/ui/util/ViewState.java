package app.ui.util;

import java.util.WeakHashMap;

/**
 * State kept per view without keeping the views alive (a view's entry goes when the view is
 * collected).
 */
public final class ViewState {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private ViewState() {}
}

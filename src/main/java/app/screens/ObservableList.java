package app.screens;

import java.util.ArrayList;

/**
 * A list that a view shows: items, and view, the change listener attached to it (null while none
 * is), which is told of each changed, inserted or removed range.
 */
public final class ObservableList<T> {
    public final ArrayList<T> items = new ArrayList<>();
    public Object view;
}

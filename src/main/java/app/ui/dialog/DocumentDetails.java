package app.ui.dialog;

import java.util.function.BiConsumer;

/**
 * A screen's dialog slot, driven by DialogPresenter: show puts up the dialog of a request, dismiss
 * takes it down. The screen reports a dialog's result as (request, result) to resultListener and
 * its shown/hidden changes as (request, visible) to visibilityListener; either may be null.
 */
public abstract class DocumentDetails {
    public BiConsumer<Object, Object> resultListener;
    public BiConsumer<Object, Boolean> visibilityListener;

    public abstract void show(Object request);

    public abstract void dismiss();
}

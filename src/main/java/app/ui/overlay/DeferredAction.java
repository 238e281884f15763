package app.ui.overlay;

import app.ui.dialog.DocumentDetails;
import app.ui.panel.PanelView;

/**
 * A show step queued on a presenter's animation queue: kind 0 shows a dialog request on a dialog
 * slot, kind 1 a text update on a bottom bar. owner is the presenter that queued it.
 */
public final class DeferredAction implements Runnable {
    public final Object owner;
    public final Object view;
    public final Object value;
    public final int kind;

    public DeferredAction(Object presenter, Object view, Object value, int kind) {
        this.owner = presenter;
        this.view = view;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((DocumentDetails) view).show(value);
        } else {
            ((PanelView) view).show((TextValueUpdate) value);
        }
    }
}

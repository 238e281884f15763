package app.ui.panel;

import app.ui.overlay.TextValueUpdate;
import app.ui.view.ViewListener;

/** A bottom bar that shows a text update; it reports (bar id, visible) to the dispatcher it is bound to. */
public interface PanelView extends ViewListener {
    void show(TextValueUpdate update);
}

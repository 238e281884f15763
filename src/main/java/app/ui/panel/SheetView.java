package app.ui.panel;

import app.ui.overlay.HashedText;
import app.ui.view.ViewListener;

/** A bottom bar that shows a hashed text; it reports (bar id, visible) to the dispatcher it is bound to. */
public interface SheetView extends ViewListener {
    void show(HashedText text);
}

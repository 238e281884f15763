package app.screens;

import app.controller.BaseController;
import app.core.util.TaggedHolder;
import java.util.function.Function;
import app.ui.overlay.DialogPresenter;

/**
 * Dialog presenter with a fixed constructor shape; all behavior lives in DialogPresenter.
 */
public final class ScrollablePresenter extends DialogPresenter implements screens.DialogHost {

    /** The answers to the dialogs shown here (results), under the name the trip screens bind them by. */
    public final app.events.EventSubject actions = this.results;

    public ScrollablePresenter(BaseController parent, Function transform, TaggedHolder value) {
        super(parent, transform, value);
    }

}

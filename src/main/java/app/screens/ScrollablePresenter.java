package app.screens;

import app.controller.BaseController;
import app.core.util.TaggedHolder;
import java.util.function.Function;
import app.ui.overlay.DialogPresenter;

/**
 * Dialog presenter with a fixed constructor shape; all behavior lives in DialogPresenter.
 */
public final class ScrollablePresenter extends DialogPresenter implements screens.ModalPresenter {

    public ScrollablePresenter(BaseController parent, Function transform, TaggedHolder value) {
        super(parent, transform, value);
    }

}

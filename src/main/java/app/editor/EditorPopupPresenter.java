package app.editor;

import app.fetch.ImageStreamLoader;
import app.ui.overlay.ActionDispatcher;

/**
 * The presenter of the e-mail editor popup: where its actions go and the phone repository it
 * combines the driver's phone number from (CallbackTask kind 21).
 */
public final class EditorPopupPresenter {
    public final ActionDispatcher actions;
    public final ImageStreamLoader phoneRepository;

    public EditorPopupPresenter(ActionDispatcher actions, ImageStreamLoader phoneRepository) {
        this.actions = actions;
        this.phoneRepository = phoneRepository;
    }
}

package app.ui.request;

import app.ui.contract.ButtonConfig;

/** One button of a notice dialog: what runs when it is pressed and how it looks. */
public final class ActionRequest {
    public final Object action;
    public final ButtonConfig button;

    public ActionRequest(Object action, ButtonConfig button) {
        this.action = action;
        this.button = button;
    }
}

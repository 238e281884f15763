package app.dialogs.actions;

import app.ui.contract.ButtonConfig;

/** One button of a dialog: what runs when it is pressed (a supplier or predicate of the screen) and how it looks. */
public class DialogAction {
    public final Object action;
    public final ButtonConfig button;

    public DialogAction(Object action, ButtonConfig button) {
        this.action = action;
        this.button = button;
    }
}

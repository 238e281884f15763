package sheet;

import app.dialogs.actions.DialogAction;
import app.ui.contract.ButtonConfig;

/** A dialog's button as the sign-in pages make it: its action and how it looks (a DialogAction). */
public final class AlertConfig extends DialogAction {
    public AlertConfig(Object action, ButtonConfig button) {
        super(action, button);
    }
}

package app.screen;

import app.ui.contract.ButtonConfig;

/** Told which of a dialog's buttons was chosen (the button's own config, compared by identity). */
public interface ButtonActionHandler {
    void onAction(ButtonConfig action);
}

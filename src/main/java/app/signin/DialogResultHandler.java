package app.signin;

import app.ui.contract.ButtonConfig;
import app.ui.contract.ContentView;

/** Receives the answer to a dialog: its tag, the button chosen and the dialog's view. */
public interface DialogResultHandler {
    void onDialogResult(String tag, ButtonConfig action, ContentView view);
}

package app.dialogs;

import app.signin.DialogResultHandler;

/** Where the answers to a presenter's dialogs go. */
public final class DialogHost {
    public final DialogResultHandler handler;

    public DialogHost(DialogResultHandler handler) {
        this.handler = handler;
    }
}

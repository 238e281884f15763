package app.dialogs;

import app.dialogs.actions.DialogAction;

/** A dialog showing a message (title may be null) with one action button. */
public final class MessageDialog {
    public final String title;
    public final String message;
    public final DialogAction action;

    public MessageDialog(String title, String message, DialogAction action) {
        this.title = title;
        this.message = message;
        this.action = action;
    }
}

package screens;

import app.dialogs.MessageDialog;

/** What shows a screen's dialogs: show puts up a message with its button. */
public interface ModalPresenter {
    void show(MessageDialog dialog);
}

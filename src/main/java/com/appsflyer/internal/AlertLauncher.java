package com.appsflyer.internal;

import app.dialogs.MessageDialog;
import app.dialogs.actions.DialogAction;
import screens.ModalPresenter;

/** Shows a screen's alerts: a title, a message and one button. */
public final class AlertLauncher {
    private AlertLauncher() {}

    public static void show(String title, String message, DialogAction button, ModalPresenter dialogs) {
        dialogs.show(new MessageDialog(title, message, button));
    }
}

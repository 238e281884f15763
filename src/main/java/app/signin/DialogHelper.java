package app.signin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import app.dialogs.DialogHost;
import app.screen.ScreenDialog;
import app.ui.contract.ButtonConfig;
import app.ui.contract.ContentView;
import logging.Logger;

import java.util.List;
import java.util.function.Supplier;

/**
 * Shows a presenter's queued dialogs one at a time on its controller (the activity), and sends
 * the button chosen to resultTarget (a DialogHost, the screen) under the dialog's tag. The
 * screen sets resultTarget and host when it builds the presenter; customServer is the address
 * typed into the custom server dialog (whose input dialog is not here, so nothing sets it yet).
 * Nothing is shown while no controller is set; the pending dialog waits and is shown again
 * by show() once one is. Only title, message and buttons are drawn, a request's or those of a content that draws
 * itself (DialogContract).
 */
public final class DialogHelper {
    public final DialogQueue queue;
    public final Supplier controller;
    public final Supplier hasController;
    public final Object logger = Logger.forClass(DialogHelper.class);
    public Object pending;
    public DialogRequest request;
    public Object resultTarget;
    public Object host;
    public Object customServer;

    public DialogHelper(DialogQueue queue, Supplier controller, Supplier hasController) {
        this.queue = queue;
        this.controller = controller;
        this.hasController = hasController;
        queue.listener = this::show;
    }

    /** Shows the pending dialog, or the next queued one, if a controller is set. */
    public void show() {
        if (!(Boolean) hasController.get()) {
            return;
        }
        if (pending == null) {
            request = queue.requests.poll();
            if (request == null) {
                return;
            }
            pending = new PendingDialog(request.tag, null);
        }
        PendingDialog dialog = (PendingDialog) pending;
        if (dialog.view == null && controller.get() instanceof Context) {
            dialog.view = new DialogView(this, dialog, (Context) controller.get());
        }
    }

    /** The answer to the dialog shown: the pending entry is cleared before the handler runs. */
    public void answer(PendingDialog dialog, ButtonConfig button) {
        if (pending != dialog) {
            return;
        }
        pending = null;
        ((DialogHost) resultTarget).handler.onDialogResult(dialog.tag, button, dialog.view);
        show();
    }

    /** An AlertDialog on the activity; up to three buttons, first positive, second negative. */
    public static final class DialogView implements ContentView, ScreenDialog {
        public final AlertDialog dialog;

        DialogView(DialogHelper helper, PendingDialog pending, Context context) {
            DialogRequest request = helper.request;
            // A content that draws itself (the turn-on-location dialog's) gives the title, message and buttons.
            app.dialogs.DialogContract drawn = request.content instanceof app.dialogs.DialogContract ? (app.dialogs.DialogContract) request.content : null;
            List<Object> buttons = drawn != null ? drawn.buttons : request.buttons;
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(drawn != null ? drawn.title : request.title)
                    .setMessage(drawn != null ? drawn.message : request.message)
                    .setCancelable(buttons.isEmpty()).setOnCancelListener(d -> helper.answer(pending, null));
            int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
            dialog = builder.create();
            for (int i = 0; i < buttons.size() && i < 3; i++) {
                ButtonConfig button = (ButtonConfig) buttons.get(i);
                dialog.setButton(which[i], button.text, (d, w) -> helper.answer(pending, button));
            }
            dialog.show();
        }

        @Override
        public void dismiss() {
            dialog.dismiss();
        }

        @Override
        public void clear() {
            dialog.setMessage(null);
        }

        @Override
        public void showItems(List items) {
            dialog.setMessage(TextUtils.join("\n", items));
        }

        @Override
        public void showMessage(String str) {
            dialog.setMessage(str);
        }
    }
}

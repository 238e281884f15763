package app.selectors;

import android.app.Activity;
import android.app.AlertDialog;
import app.request.DialogRequest;
import app.ui.dialog.DocumentDetails;

/**
 * A screen activity's dialog slot (Selector kind 15): shows a DialogRequest as an alert with its
 * title, message, up to two actions (more: a list of them) and the dismiss action; a tapped button's action goes to
 * resultListener (the dismiss action, or null, when the dialog is cancelled), and each show and
 * dismiss to visibilityListener. A request of another type shows nothing.
 */
public final class ScreenDialog extends DocumentDetails {
    public final Activity activity;
    public AlertDialog dialog;
    public Object request;

    public ScreenDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void show(Object request) {
        dismiss();
        if (!(request instanceof DialogRequest)) {
            return;
        }
        DialogRequest shown = (DialogRequest) request;
        this.request = request;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(shown.title).setMessage(shown.message);
        if (shown.actions.size() > 2) {
            // More than two actions (a list of options): each is an item, tapped to send it.
            builder.setItems(shown.actionTexts.toArray(new String[0]), (d, which) -> result(request, shown.actions.get(which)));
        }
        for (int i = 0; shown.actions.size() <= 2 && i < shown.actions.size(); i++) {
            Object action = shown.actions.get(i);
            String text = i < shown.actionTexts.size() ? shown.actionTexts.get(i) : null;
            if (i == 0) {
                builder.setPositiveButton(text, (d, which) -> result(request, action));
            } else {
                builder.setNeutralButton(text, (d, which) -> result(request, action));
            }
        }
        if (shown.dismissText != null) {
            builder.setNegativeButton(shown.dismissText, (d, which) -> result(request, shown.dismissAction));
        }
        builder.setOnCancelListener(d -> result(request, shown.dismissAction));
        dialog = builder.show();
        if (visibilityListener != null) {
            visibilityListener.accept(request, true);
        }
    }

    private void result(Object request, Object action) {
        if (resultListener != null) {
            // A button's action is what makes the event it answers with (PredicateFunc, ValueSupplier), as the dialogs give it.
            resultListener.accept(request, action instanceof java.util.function.Supplier ? ((java.util.function.Supplier) action).get() : action);
        }
    }

    @Override
    public void dismiss() {
        AlertDialog shown = dialog;
        Object was = request;
        dialog = null;
        request = null;
        if (shown != null) {
            shown.dismiss();
            if (visibilityListener != null) {
                visibilityListener.accept(was, false);
            }
        }
    }
}

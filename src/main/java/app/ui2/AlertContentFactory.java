package app.ui2;

import android.app.AlertDialog;
import android.content.Context;
import app.screen.ActionDialog;
import app.screen.ButtonActionHandler;
import app.ui.contract.ButtonConfig;
import app.ui.contract.ContentView;

import java.util.ArrayList;
import java.util.List;

/**
 * The content factory of the launcher's prompts (DriverDismissListener asks the launcher holder's
 * state for one): each create gives a new ActionDialog over the context, an AlertDialog whose
 * buttons report their own ButtonConfig to the handler (the first action is the positive button,
 * the second the negative, the third the neutral); cancelling it reports the cancel action. Items
 * (showItems) are listed by their text in place of the message. A fourth action is not shown.
 */
public final class AlertContentFactory implements ContentFactory<Object> {
    @Override
    public ContentView create(Context context, Object host, ButtonActionHandler handler) {
        return new Dialog(context, handler);
    }

    /** The dialog as the caller fills it in; show puts it on the screen. */
    public static final class Dialog implements ActionDialog {
        public final Context context;
        public final ButtonActionHandler handler;
        public String title;
        public String message;
        public List<ButtonConfig> actions = new ArrayList<>();
        public ButtonConfig cancelAction;
        public List items;
        /** The dialog on the screen; null before show and after dismiss. */
        public AlertDialog shown;

        public Dialog(Context context, ButtonActionHandler handler) {
            this.context = context;
            this.handler = handler;
        }

        @Override
        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public void setMessage(String message) {
            this.message = message;
        }

        @Override
        public void setActions(List<ButtonConfig> actions) {
            this.actions = new ArrayList<>(actions);
        }

        @Override
        public void setCancelAction(ButtonConfig action) {
            this.cancelAction = action;
        }

        @Override
        public void clear() {
            message = null;
            items = null;
        }

        @Override
        public void showItems(List items) {
            this.items = items;
        }

        @Override
        public void showMessage(String message) {
            this.message = message;
            this.items = null;
        }

        @Override
        public void show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
            if (items != null) {
                CharSequence[] texts = new CharSequence[items.size()];
                for (int i = 0; i < texts.length; i++) {
                    texts[i] = String.valueOf(items.get(i));
                }
                builder.setItems(texts, null);
            } else {
                builder.setMessage(message);
            }
            for (int i = 0; i < actions.size() && i < 3; i++) {
                ButtonConfig action = actions.get(i);
                if (i == 0) {
                    builder.setPositiveButton(action.text, (dialog, which) -> handler.onAction(action));
                } else if (i == 1) {
                    builder.setNegativeButton(action.text, (dialog, which) -> handler.onAction(action));
                } else {
                    builder.setNeutralButton(action.text, (dialog, which) -> handler.onAction(action));
                }
            }
            builder.setCancelable(cancelAction != null);
            if (cancelAction != null) {
                builder.setOnCancelListener(dialog -> handler.onAction(cancelAction));
            }
            shown = builder.show();
        }

        @Override
        public void dismiss() {
            if (shown != null) {
                shown.dismiss();
                shown = null;
            }
        }
    }
}

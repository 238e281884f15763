package app.dialogs;

import app.request.DialogRequest;
import java.util.ArrayList;

/**
 * Collects a dialog's title, message, actions (with their texts, in order) and dismiss action into a
 * DialogRequest of the given kind. Options and actions share one ordered list; DialogRequest
 * keeps no difference between them.
 */
public final class DialogBuilder {
    public final int kind;
    public String title;
    public String message;
    public final ArrayList<Object> actions = new ArrayList<>();
    public final ArrayList<String> actionTexts = new ArrayList<>();
    public Object dismissAction;
    public String dismissText;

    public DialogBuilder(int kind) {
        this.kind = kind;
    }

    public void addAction(Object action, String text) {
        actions.add(action);
        actionTexts.add(text);
    }

    public void addOption(Object action, String text) {
        addAction(action, text);
    }

    public void addDismiss(Object action, String text) {
        dismissAction = action;
        dismissText = text;
    }

    public DialogRequest build() {
        return new DialogRequest(kind, title, message, actions, actionTexts, dismissAction, dismissText);
    }
}

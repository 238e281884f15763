package app.request;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog to show, as its builders collect it: style kind, title, message, the actions with
 * their texts in order, and the dismiss action with its text. Compared by identity, so a
 * presenter only takes results for the very request it holds.
 */
public final class DialogRequest {
    public final int kind;
    public final String title;
    public final String message;
    public final List<Object> actions;
    public final List<String> actionTexts;
    public final Object dismissAction;
    public final String dismissText;

    public DialogRequest(int kind, String title, String message, List<Object> actions, List<String> actionTexts, Object dismissAction, String dismissText) {
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.actions = new ArrayList<>(actions);
        this.actionTexts = new ArrayList<>(actionTexts);
        this.dismissAction = dismissAction;
        this.dismissText = dismissText;
    }
}

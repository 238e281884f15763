package popup;

import app.request.DialogRequest;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a dialog with a title, a message and two buttons (primary, then secondary), each with its
 * action (a Supplier of the event it answers with). kind is the dialog's style (DialogRequest.kind:
 * 3 a choice).
 */
public final class ChoiceDialogBuilder {
    public final int kind;
    public String title;
    public String message;
    private Object primaryAction;
    private String primaryText;
    private Object secondaryAction;
    private String secondaryText;

    public ChoiceDialogBuilder(int kind) {
        this.kind = kind;
    }

    public void setPrimaryButton(Object action, String text) {
        primaryAction = action;
        primaryText = text;
    }

    public void setSecondaryButton(Object action, String text) {
        secondaryAction = action;
        secondaryText = text;
    }

    public DialogRequest build() {
        List<Object> actions = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        if (primaryText != null) {
            actions.add(primaryAction);
            texts.add(primaryText);
        }
        if (secondaryText != null) {
            actions.add(secondaryAction);
            texts.add(secondaryText);
        }
        return new DialogRequest(kind, title, message, actions, texts, null, null);
    }
}

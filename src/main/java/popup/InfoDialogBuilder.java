package popup;

import app.init.IdKey;
import app.request.DialogRequest;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds an information dialog: a title, a message and one button with its action (a Supplier
 * of the event it answers with). The dialog view shows no icon, so icon is kept but not shown.
 */
public final class InfoDialogBuilder {
    public final Object action;
    public final String buttonText;
    public String title;
    public String message;
    public IdKey icon;

    public InfoDialogBuilder(Object action, String buttonText) {
        this.action = action;
        this.buttonText = buttonText;
    }

    public DialogRequest build() {
        List<Object> actions = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        actions.add(action);
        texts.add(buttonText);
        return new DialogRequest(0, title, message, actions, texts, null, null);
    }
}

package dialogs;

import app.init.IdKey;
import app.request.DialogRequest;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a message dialog with one button: its action (a Supplier of the event it answers with,
 * null to only close), the message, and optionally a title, the button's text and an image.
 * The dialog view shows no image, so image is kept but not shown.
 */
public final class ItemBuilder {
    public final Object action;
    public final String message;
    public String title;
    public String actionText;
    public IdKey image;

    public ItemBuilder(Object action, String message) {
        this.action = action;
        this.message = message;
    }

    public DialogRequest build() {
        List<Object> actions = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        actions.add(action);
        texts.add(actionText);
        return new DialogRequest(0, title, message, actions, texts, null, null);
    }
}

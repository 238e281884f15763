package app.ui.dialog;

import app.dialogs.actions.DialogAction;
import app.request.DialogRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog that lists options to pick from (each a DialogAction: what runs and its button), plus
 * another action and the dismiss action, under a title and an optional message. toRequest gives
 * the DialogRequest that a DialogPresenter shows: the options first, then the other action.
 * The dismiss action's button text becomes the dismiss text.
 */
public final class OptionListRequest {
    public final String message;
    public final List<DialogAction> options;
    public final DialogAction dismissAction;
    public final DialogAction otherAction;
    public final String title;

    public OptionListRequest(String message, List<DialogAction> options, DialogAction dismissAction, DialogAction otherAction, String title) {
        this.message = message;
        this.options = options;
        this.dismissAction = dismissAction;
        this.otherAction = otherAction;
        this.title = title;
    }

    public DialogRequest toRequest() {
        List<Object> actions = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (DialogAction option : options) {
            actions.add(option.action);
            texts.add(option.button.text);
        }
        if (otherAction != null) {
            actions.add(otherAction.action);
            texts.add(otherAction.button.text);
        }
        Object dismiss = dismissAction != null ? dismissAction.action : null;
        String dismissText = dismissAction != null ? dismissAction.button.text : null;
        return new DialogRequest(0, title, message, actions, texts, dismiss, dismissText);
    }
}

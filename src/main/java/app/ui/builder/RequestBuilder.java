package app.ui.builder;

import app.dialogs.DialogBuilder;
import app.request.DialogRequest;

/**
 * Collects a prompt dialog of the given kind under the names the order screens use: tripId is the
 * title, userId the message; addParam sets the close action, addOptional and addConditional add the
 * confirming and the declining button, in that order. The field names say nothing of what
 * they hold; build reads them at call time.
 */
public final class RequestBuilder {
    public final int kind;
    public String tripId;
    public String userId;
    private final DialogBuilder builder;

    public RequestBuilder(int kind) {
        this.kind = kind;
        this.builder = new DialogBuilder(kind);
    }

    public void addParam(Object action, String text) {
        builder.addDismiss(action, text);
    }

    public void addOptional(Object action, String text) {
        builder.addAction(action, text);
    }

    public void addConditional(Object action, String text) {
        builder.addOption(action, text);
    }

    public DialogRequest build() {
        builder.title = tripId;
        builder.message = userId;
        return builder.build();
    }
}

package app.dispatch4;

import app.connection.PushFallbackHandler;
import app.signin.MessageFormatter;

/**
 * A screen whose view presenter the session's component graph makes (components.presenters, see
 * ActionSupplier kind 2) and attaches to it: the code-entry screens (BaseCodeController).
 */
public abstract class PresenterScreen extends MessageFormatter {
    public PresenterScreen(PushFallbackHandler handler) {
        super(handler);
    }
}

package app.signin;

import app.connection.PushFallbackHandler;

/**
 * A screen presenter that sends its view commands with values (sendCommand): the screens that
 * edit the driver's data and the code verification screen, which share the code sender
 * (VerificationFlowCallback).
 */
public abstract class AppComponent extends MessageFormatter {

    public AppComponent(PushFallbackHandler handler) {
        super(handler);
    }
}

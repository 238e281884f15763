package app.screens;

import app.driver3.DriverSessionViewModel;

/**
 * A screen as the handlers of its events see it: the session it shows (session) and the events it
 * sends its view (sendEvent: an action with its value). Every screen controller (MessageFormatter)
 * is one.
 */
public interface ScreenController {
    DriverSessionViewModel session();

    void sendEvent(Object action, Object value);
}

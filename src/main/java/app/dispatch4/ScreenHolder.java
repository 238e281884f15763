package app.dispatch4;

import app.signin.MessageFormatter;

/** Holds the screen a driver's profile page is opened from (ActionSupplier kind 3 makes the page on its session). */
public final class ScreenHolder {
    public final MessageFormatter host;

    public ScreenHolder(MessageFormatter host) {
        this.host = host;
    }
}

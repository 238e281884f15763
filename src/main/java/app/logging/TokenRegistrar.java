package app.logging;

import platform.AppLifecycleTracker;

/** Registers the push token again each time the app comes to the foreground (the tracker's events). */
public final class TokenRegistrar {
    public final TokenSource tokenSource;
    public final AppLifecycleTracker tracker;

    public TokenRegistrar(TokenSource tokenSource, AppLifecycleTracker tracker) {
        this.tokenSource = tokenSource;
        this.tracker = tracker;
    }
}

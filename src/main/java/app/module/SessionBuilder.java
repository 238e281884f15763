package app.module;

import app.clock.ClockAdapter;

/** What the graph's createBridge hands out: a session builder over a clock adapter; no caller reads its members. */
public final class SessionBuilder {
    public final ClockAdapter clock;

    public SessionBuilder(ClockAdapter clock) {
        this.clock = clock;
    }
}

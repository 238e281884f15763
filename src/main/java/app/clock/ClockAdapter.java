package app.clock;

import app.location.LocationSource;

/** Clock view of a location source (the graph's createBridge builds one for each session builder); no caller reads it back. */
public final class ClockAdapter {
    public final LocationSource source;

    public ClockAdapter(LocationSource source) {
        this.source = source;
    }
}

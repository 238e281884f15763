package dns.client;

import app.location.LocationSource;

/** Adapter over a location source that an image loader's component wraps (component kind 5); no caller reads it back. */
public final class LocationAdapter {
    public final LocationSource source;

    public LocationAdapter(LocationSource source) {
        this.source = source;
    }
}

package app.cache;

import app.address.AddressSource;

/**
 * Limits the geocoding source's lookups: entries keeps the last results (at most the given number),
 * so a point asked for again is answered from them.
 */
public final class RateLimiter {
    public final AddressSource entries;

    public RateLimiter(int capacity) {
        this.entries = new AddressSource(capacity);
    }
}

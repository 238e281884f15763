package cache;

/** Holds a cache for who fills it: entries (a maps.ResultCache for geocoding answers). */
public final class CacheHolder {
    public final Object entries;

    public CacheHolder(Object entries) {
        this.entries = entries;
    }
}

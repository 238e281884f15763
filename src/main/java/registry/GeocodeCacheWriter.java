package registry;

/** Writes the addresses the geocoder finds into the cache that holder (a cache.CacheHolder) keeps. */
public final class GeocodeCacheWriter {
    public final Object holder;

    public GeocodeCacheWriter(Object holder) {
        this.holder = holder;
    }
}

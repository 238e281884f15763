package handles;

/** The handle of a native location: made over a location key, get gives the data it stands for (the key's payload). */
public final class LocationHandle {
    public final Object key;

    public LocationHandle(Object key) {
        this.key = key;
    }

    public Object get() {
        return key instanceof locations.LocationKey ? ((locations.LocationKey) key).payload : key;
    }
}

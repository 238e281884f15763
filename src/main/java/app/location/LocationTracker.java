package app.location;

/**
 * A small state holder chosen by kind. Kind 0 is a stored boolean setting (MapLayer's traffic
 * toggle): store is the key-value store, key its entry (null: neither loaded nor saved), value the
 * current setting, false until loaded. The launcher screen's holder uses owner and state instead;
 * its checkPlayServices is not known from any caller and is not written here.
 */
public final class LocationTracker {
    public final int kind;
    public Object store;
    public Object key;
    public Boolean value = Boolean.FALSE;
    public Object owner;
    public Object state;

    public LocationTracker(int kind) {
        this.kind = kind;
    }
}

package util;

/** Marker class: callers read INITIALIZED only to make sure it is loaded before comparing values. */
public final class Comparisons {
    public static final int INITIALIZED = 1;

    private Comparisons() {
    }
}

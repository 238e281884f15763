package details;

import places.NativeLocation;

/**
 * The detail flags of a native location as bits: 1, 2 and 4 for the three switches, then the
 * primary flag (a label is shown) at 8 and the secondary one (a style is set) at 16.
 */
public final class DetailFlags {
    private DetailFlags() {}

    public static int combine(boolean first, boolean second, boolean third, int primary, int secondary) {
        return (first ? 1 : 0) | (second ? 2 : 0) | (third ? 4 : 0) | (primary != 0 ? 8 : 0) | (secondary != 0 ? 16 : 0);
    }

    public static int primaryFlag(NativeLocation location) {
        return location.label != null ? 1 : 0;
    }

    public static int secondaryFlag(NativeLocation location) {
        return location.style != null ? 1 : 0;
    }
}

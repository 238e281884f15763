package colors;

/** Colour helpers on packed ARGB ints. */
public final class ColorAlpha {
    /** The colour's RGB with the given alpha (0..255) in place of its own. */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}

package app.graphics;

/** Reads sRGB colours packed by {@link ColorFactory}: equality and Compose's Color text form. */
public final class ColorValue {
    private ColorValue() {}

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    /** "Color(r, g, b, a, sRGB IEC61966-2.1)" with each channel as a float from 0 to 1. */
    public static String toText(long color) {
        return "Color(" + channel(color, 48) + ", " + channel(color, 40) + ", " + channel(color, 32) + ", "
                + channel(color, 56) + ", sRGB IEC61966-2.1)";
    }

    private static float channel(long color, int shift) {
        return ((color >>> shift) & 0xff) / 255f;
    }
}

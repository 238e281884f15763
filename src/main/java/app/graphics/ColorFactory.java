package app.graphics;

/**
 * Packs a 32-bit ARGB colour the way Compose's Color(Long) does: the ARGB int in the high 32 bits,
 * the low bits (colour space id 0, sRGB) zero. The result is not an ARGB int.
 */
public final class ColorFactory {
    private ColorFactory() {}

    public static long of(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}

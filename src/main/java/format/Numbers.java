package format;

import java.util.Locale;

/** Number formatting for the screens. */
public final class Numbers {
    private Numbers() { }

    /** One decimal place, in the device's locale (4.85 gives "4.9"). */
    public static String formatDecimal(float value) {
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}

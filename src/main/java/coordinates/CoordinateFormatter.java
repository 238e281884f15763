package coordinates;

import java.util.Locale;

/** Writes a coordinate with five decimals (about a metre), whatever the locale. */
public final class CoordinateFormatter {
    public String format(double coordinate) {
        return String.format(Locale.US, "%.5f", coordinate);
    }
}

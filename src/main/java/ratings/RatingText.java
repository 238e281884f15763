package ratings;

import java.util.Locale;

/** Formats a rating for display with one decimal, e.g. 4.87 gives "4.9". */
public final class RatingText {
    private RatingText() {
    }

    public static String format(float rating) {
        return String.format(Locale.US, "%.1f", rating);
    }
}

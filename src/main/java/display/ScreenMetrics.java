/*
 * Reads the display metrics once from the context and converts dp values to whole pixels.
 */
package display;

import android.content.Context;
import android.util.DisplayMetrics;

/** The screen's size and density. */
public final class ScreenMetrics {
    public final DisplayMetrics metrics;

    public ScreenMetrics(Context context) {
        this.metrics = context.getResources().getDisplayMetrics();
    }

    public int dp(float value) {
        // At density 2.75, dp(10) gives 27.5, which rounds to 28.
        return Math.round(value * metrics.density);
    }
}

package app.theme;

import android.content.Context;
import android.util.TypedValue;
import app.ui.contract.ButtonStyle;

/**
 * The screens' theme values: dimensions by index (pixels of the design sizes 0 4 dp, 1 24 dp,
 * 2 8 dp, 3 16 dp) and the colours and styles that screens set in code.
 */
public final class ThemeResources {
    private static final int[] DIMENSIONS_DP = {4, 24, 8, 16};
    public final Context context;

    public ThemeResources(Context context) {
        this.context = context;
    }

    public Dimensions dimensions() {
        return new Dimensions();
    }

    /** colors under the name the wallet top-up page reads its toolbar tint by. */
    public Colors getColors() {
        return colors();
    }

    public Colors colors() {
        return new Colors();
    }

    /** Design sizes in pixels. */
    public final class Dimensions {
        public Integer get(int index) {
            float dp = DIMENSIONS_DP[index];
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
        }
    }

    /** Colours and styles of the design. */
    public static final class Colors {
        public ButtonStyle buttonStyle() {
            return ButtonStyle.PRIMARY;
        }

        /** The toolbar icons' tint (the design's dark text colour). */
        public Integer toolbarTint() {
            return 0xFF1E1E1E;
        }
    }
}

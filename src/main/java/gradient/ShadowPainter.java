/*
 * Holds the paints, path, and gradient colour and stop arrays used to draw a shadow. A base colour
 * is split into three alpha levels.
 */
package gradient;

import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorAlpha;

public final class ShadowPainter {

    public static final int[] colors3 = new int[3];
    public static final float[] stops3 = {0.0f, 0.5f, 1.0f};
    public static final int[] colors4 = new int[4];
    /**
     * stops4 repeats 0.0, giving a sharp edge before the fade. The static arrays are shared by all
     * instances.
     */
    public static final float[] stops4 = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint primaryPaint = new Paint();
    public final Paint shadowPaint;
    public final Paint blurPaint;
    public int primaryColor;
    public int secondaryColor;
    public int tertiaryColor;

    public ShadowPainter() {
        // This call works before the rest of the constructor because field initializers have
        // already created primaryPaint.
        applyBaseColor(0xFF000000);
        clearPaint.setColor(0);
        shadowPaint = new Paint(Paint.DITHER_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        // Copies the dither and fill settings into a separate Paint, so later changes to either
        // paint do not affect the other.
        blurPaint = new Paint(shadowPaint);
    }

    public final void applyBaseColor(int base_color) {
        primaryColor = ColorAlpha.withAlpha(base_color, 68);
        secondaryColor = ColorAlpha.withAlpha(base_color, 20);
        tertiaryColor = ColorAlpha.withAlpha(base_color, 0);
        primaryPaint.setColor(primaryColor);
    }
}

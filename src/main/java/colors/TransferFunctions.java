package colors;

import androidx.compose.ui.graphics.colorspace.TransferParameters;

/**
 * The sRGB decoding curve (encoded value to linear) as a parametric transfer function:
 * x >= d ? (a x + b)^gamma + e : c x + f, mirrored for negative values.
 */
public final class TransferFunctions {
    /** gamma, a, b, c, d, e, f of the sRGB curve. */
    public static final float[] coefficients = {2.4f, (float) (1 / 1.055), (float) (0.055 / 1.055), (float) (1 / 12.92), 0.04045f, 0f, 0f};

    public static final TransferParameters standard = new TransferParameters(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0.0, 0.0);

    private TransferFunctions() {}

    public static double evaluate(TransferParameters p, double value) {
        double x = Math.abs(value);
        double y = x >= p.getD() ? Math.pow(p.getA() * x + p.getB(), p.getGamma()) + p.getE() : p.getC() * x + p.getF();
        return Math.copySign(y, value);
    }
}

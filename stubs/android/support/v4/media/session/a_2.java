package android.support.v4.media.session;

import android.text.InputType;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Stands in for small helpers the code calls under this name (no served class is them): the input
 * type of a text field's flags (u) and a number format of a style and digits (l).
 */
public final class a_2 {
    private a_2() {}

    /** The input type of the flags: they as given when they name a class of input, else text with them. */
    public static int u(int flags) {
        return (flags & InputType.TYPE_MASK_CLASS) != 0 ? flags : InputType.TYPE_CLASS_TEXT | flags;
    }

    /**
     * A number format of the style (its name, DECIMAL or PERCENT) with the given fraction digits
     * (Integers; null keeps the default) and grouping. The currency is not used by a plain number.
     */
    public static NumberFormat l(Object style, Object currency, Object minDigits, Object maxDigits, boolean grouping) {
        NumberFormat format = "PERCENT".equals(String.valueOf(style))
                ? NumberFormat.getPercentInstance(Locale.getDefault())
                : NumberFormat.getNumberInstance(Locale.getDefault());
        if (minDigits instanceof Integer) {
            format.setMinimumFractionDigits((Integer) minDigits);
        }
        if (maxDigits instanceof Integer) {
            format.setMaximumFractionDigits((Integer) maxDigits);
        }
        format.setGroupingUsed(grouping);
        return format;
    }
}

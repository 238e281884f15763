package app.themes;

import kotlin.jvm.functions.Function0;
import theme.UiKitColors;

/**
 * Makes a composition local's default value, picked by kind: 5 the design kit's default colours
 * (what a screen gets when no theme is provided around it). Any other kind throws.
 */
public final class ThemeFactory implements Function0<Object> {
    public final int kind;

    public ThemeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 5) {
            throw new IllegalArgumentException("ThemeFactory kind " + kind);
        }
        return UiKitColors.defaults;
    }
}

package theming;

import cardviews.CardFormLayout;
import themes.Theme;

/** Puts a theme's icon (by name; null for none) on a view. */
public final class Icons {
    private Icons() {
    }

    public static void setIcon(Theme theme, String name, CardFormLayout.Field view) {
        view.setValue(name == null ? null : theme.icon(name));
    }
}

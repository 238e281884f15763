/*
 * Pairs a ThemeMode with a boolean enabled flag, both final and set once.
 */
package app.presentation.events;

public final class ThemeState {
    public final ThemeMode theme;
    public final boolean enabled;

    public ThemeState(final ThemeMode theme, final boolean enabled) {
        this.theme = theme;
        this.enabled = enabled;
    }
}

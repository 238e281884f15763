package app.screens;

import app.presentation.events.ThemeMode;

/** One theme choice as the settings screen lists it: the mode, its label and whether it is chosen. */
public final class ScreenState {
    public final ThemeMode mode;
    public final String label;
    public final boolean selected;

    public ScreenState(ThemeMode mode, String label, boolean selected) {
        this.mode = mode;
        this.label = label;
        this.selected = selected;
    }
}

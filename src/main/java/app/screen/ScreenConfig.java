package app.screen;

/** The layout configuration a screen presenter picks for its screen, by kind (the main screen uses 12). */
public final class ScreenConfig {
    public final int kind;

    public ScreenConfig(int kind) {
        this.kind = kind;
    }
}

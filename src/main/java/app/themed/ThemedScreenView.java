package app.themed;

/** A screen that shows the app's appearance choices: resources() gives their names. */
public interface ThemedScreenView {
    default ThemeLabels resources() {
        return new ThemeLabels();
    }

    /** The names of the appearance modes. English only. */
    final class ThemeLabels {
        public String systemThemeLabel() { return "System default"; }

        public String lightThemeLabel() { return "Light"; }

        public String darkThemeLabel() { return "Dark"; }
    }
}

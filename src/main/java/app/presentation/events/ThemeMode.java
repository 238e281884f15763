/*
 * Three theme choices, the type held by ThemeState's theme field.
 */
package app.presentation.events;

public enum ThemeMode {
    USE_DEFAULT_SETTINGS,
    LIGHT_MODE,
    DARK_MODE,
}

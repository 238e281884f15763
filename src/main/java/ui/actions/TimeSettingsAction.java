/*
 * Two constants: verify the time, or open the time settings.
 */
package ui.actions;

public enum TimeSettingsAction {
    VERIFY_TIME,
    OPEN_TIME_SETTINGS
}

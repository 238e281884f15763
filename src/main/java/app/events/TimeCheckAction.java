/*
 * Six time-check tags for time and timezone results, progress, and opening time settings.
 */
package app.events;

public enum TimeCheckAction {
    SHOW_INCORRECT_TYPE,
    SHOW_CORRECT_TIME,
    SHOW_CORRECT_TIMEZONE,
    SHOW_INCORRECT_TIMEZONE,
    SHOW_PROGRESS,
    OPEN_TIME_SETTINGS
}

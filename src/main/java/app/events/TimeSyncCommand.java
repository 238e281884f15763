package app.events;

/** Commands from the time sync presenter to its view. */
public enum TimeSyncCommand {
    SHOW_PROGRESS, OPEN_TIME_SETTINGS, SHOW_INCORRECT_TYPE, SHOW_CORRECT_TIMEZONE, SHOW_INCORRECT_TIMEZONE
}

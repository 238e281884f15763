package app.events;

/** Commands from the time input presenter to its view. */
public enum TimeInputCommand {
    ENABLE_SET_TIME
}

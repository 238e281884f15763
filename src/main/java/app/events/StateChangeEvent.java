package app.events;

/**
 * Event kind that a screen posts with a payload. Trap: no sender exists yet, so it has no constants.
 */
public enum StateChangeEvent {
}

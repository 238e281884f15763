package app.events;

/**
 * Event kind that a screen posts with a payload. No sender exists yet, so it has no constants.
 */
public enum StateChangeEvent {
}

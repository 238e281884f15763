package events;

/** Progress events of a modal screen. */
public enum ProgressEvent {
    SHOW_PROGRESS
}

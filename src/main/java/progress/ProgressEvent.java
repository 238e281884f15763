package progress;

/** Progress events of a ride state screen. */
public enum ProgressEvent {
    SHOW_PROGRESS
}

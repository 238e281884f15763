package progress;

/** Progress events of a screen presenter. */
public enum ProgressEvent2 {
    SHOW_PROGRESS,
    SEND_EMAIL
}

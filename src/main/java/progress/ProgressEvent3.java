package progress;

/** Progress events of the phone number screen. */
public enum ProgressEvent3 {
    HIDE_PROGRESS
}

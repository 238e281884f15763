package app.error;

/** An error kept for reporting; Utils.stackTraceToString writes it with at most 64 frames. */
public class TrackedException extends Exception {
}

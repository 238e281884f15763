package reset;

/** Signals that all pending state must be dropped; it carries nothing. */
public final class ResetEvent {
}

package app.messages;

/**
 * Why an offer was taken away from the driver. Only ordinals are read: 1 another driver won the
 * order, 2 it was cancelled; OTHER (ordinal 0, named by no caller) only closes the offer screen.
 */
public enum DisposalReason {
    OTHER,
    ANOTHER_WIN,
    CANCELLED
}

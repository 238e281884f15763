package app.messages;

/** Outcome of a card payment step; only OK leads to a card status update. Other values: no caller names them. */
public enum PaymentResult {
    OK
}

package app.messages;

/** Outcome of deleting a saved card. Callers read it by ordinal (0 ERROR, 1 OK, 2 CARD_HAS_ACTIVE_PAYMENTS). */
public enum DeleteCardResult {
    ERROR,
    OK,
    CARD_HAS_ACTIVE_PAYMENTS
}

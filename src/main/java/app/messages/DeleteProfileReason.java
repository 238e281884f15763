package app.messages;

/** Why the server refused to delete a profile. */
public enum DeleteProfileReason {
    HAS_ACTIVE_ORDERS(1),
    HAS_WALLET_DEBT(2),
    // A card's payment state, which the card list and cache (RequestMapper, CardEventConsumer) read
    // under this name: the card was accepted, or accepted and still pending.
    ACCEPTED(3),
    ACCEPTED_PENDING(4);

    public final int number;

    DeleteProfileReason(int number) {
        this.number = number;
    }
}

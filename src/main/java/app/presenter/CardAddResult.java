package app.presenter;

/**
 * What adding a card gave: whether it succeeded and, if so, the added card (payload), whose info
 * holds its payment status.
 */
public final class CardAddResult {
    public final boolean successful;
    public final Card payload;

    public CardAddResult(boolean successful, Card payload) {
        this.successful = successful;
        this.payload = payload;
    }

    /** An added card: its payment information (a PaymentInfo). */
    public static final class Card {
        public final Object info;

        public Card(Object info) {
            this.info = info;
        }
    }
}

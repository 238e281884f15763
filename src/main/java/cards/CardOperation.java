package cards;

/** One pending operation on a saved card (adding, removing): which card it is about. */
public final class CardOperation {
    public final String cardId;
    public final String type;

    public CardOperation(String cardId, String type) {
        this.cardId = cardId;
        this.type = type;
    }

    public String cardId() {
        return cardId;
    }
}

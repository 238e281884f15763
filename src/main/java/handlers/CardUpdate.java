package handlers;

/** A new value of a card's state. */
public final class CardUpdate {
    public final Object value;

    public CardUpdate(Object value) {
        this.value = value;
    }
}

package app.cards;

import app.payment2.CardMethod;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a saved card for a request, chosen by kind: 5 gives the card's token. Any other kind
 * throws.
 */
public final class CardMapper implements Function<Object, Object> {
    public final int kind;

    public CardMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object card) {
        if (kind != 5) {
            throw new IllegalStateException("No card mapping of kind " + kind);
        }
        return ((CardMethod) card).token;
    }
}

package app.view;

import app.cards.PaymentDetails;
import app.payment2.CardMethod;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Steps of choosing a card, chosen by kind: 5 keeps the cards that are not already active
 * (filter), 6 drops repeated tokens from the list, keeping their order (map). A kind given
 * to the other method throws.
 */
public final class ItemFunction implements Function<Object, Object>, Predicate<Object> {
    public final int kind;

    public ItemFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object card) {
        if (kind != 5) {
            throw new IllegalStateException("No item filter of kind " + kind);
        }
        return !((PaymentDetails) ((CardMethod) card).value).active;
    }

    @Override
    public Object apply(Object tokens) {
        if (kind != 6) {
            throw new IllegalStateException("No item mapping of kind " + kind);
        }
        return new ArrayList<>(new LinkedHashSet<>((List) tokens));
    }
}

package app.driver;

import app.cards.PaymentDetails;
import app.payment2.CardMethod;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import app.api.Identifier;

import java.util.Collection;

/**
 * Used as a predicate that keeps card methods whose account id is in items, and as a function that
 * ignores its Long input and returns the same collection.
 */
public final class CollectionFilter implements Function, Predicate {

    @Override
    public Object apply(Object obj) {
        Long id = (Long) obj;
        return this.items;
    }

    @Override
    public boolean test(Object obj) {
        Identifier method = ((PaymentDetails) ((CardMethod) obj).value).accountId;
        return this.items.contains(method);
    }

    public final Collection items;

    public CollectionFilter(Collection list) {
        this.items = list;
    }
}

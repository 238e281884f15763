package app.cards;

import app.messages.OfferStatus;
import app.messages.ResultStatus;
import app.payment2.CardMethod;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.List;

/**
 * Steps of the saved cards screen, chosen by kind: 5 keeps the cards that have not expired
 * (filter), 6 folds the results of deleting each card into one ResultStatus, ERROR when any
 * deletion failed (map). A kind given to the other method throws.
 */
public final class CardFunction implements Function<Object, Object>, Predicate<Object> {
    public final int kind;

    public CardFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object card) {
        if (kind != 5) {
            throw new IllegalStateException("No card filter of kind " + kind);
        }
        return ((PaymentDetails) ((CardMethod) card).value).offerStatus != OfferStatus.EXPIRED;
    }

    @Override
    public Object apply(Object results) {
        if (kind != 6) {
            throw new IllegalStateException("No card mapping of kind " + kind);
        }
        for (Object result : (List) results) {
            if (result != ResultStatus.OK) {
                return ResultStatus.ERROR;
            }
        }
        return ResultStatus.OK;
    }
}

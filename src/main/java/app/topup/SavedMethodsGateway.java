package app.topup;

import app.messages.PaymentMethod;
import app.messages.PaymentMethodType;
import app.tasks2.ItemIndex;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

/**
 * Where a top-up started from the balance screen finds its saved methods: the session's saved
 * cards (the saved payment methods' index, keyed by their account ids, in the order they came).
 * Only the card channel has saved methods here; the ids are the same in every currency. It knows
 * no provider of the other channels (Pix, Fawry, mobile money), so load fails for them.
 */
public final class SavedMethodsGateway implements topup.TopUpGateway {
    public final ItemIndex cards;

    public SavedMethodsGateway(ItemIndex cards) {
        this.cards = cards;
    }

    @Override
    public Single load(Object channel, Object currency) {
        return Single.error(new IllegalArgumentException("No top-up provider for " + channel + " in " + currency));
    }

    @Override
    public ArrayList getIdentifiers(Object channel, Object currency) {
        if (channel != PaymentMethod.BY_CARD && channel != PaymentMethodType.BY_CARD) {
            return null;
        }
        ArrayList ids = new ArrayList(cards.store.primaryEntries.keySet());
        return ids.isEmpty() ? null : ids;
    }
}

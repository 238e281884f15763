package app.topup;

import app.api.Identifier;
import app.messages.PaymentMethod;
import app.messages.PaymentMethodType;
import app.tasks2.ItemIndex;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

/**
 * Where a top-up started from the balance screen finds its saved methods: the session's saved
 * cards (the saved payment methods' index, keyed by their account ids, in the order they came; the
 * active ones, as the driver chose on the account field's page, first). Only the card channel has saved methods here; the ids are the same in every currency. Each
 * channel's provider (the account its payment account, Pix key, Fawry token or mobile money number
 * is looked up and registered under) is the account the top-up goes to, in every currency.
 */
public final class SavedMethodsGateway implements topup.TopUpGateway {
    public final ItemIndex cards;
    public final Identifier account;

    public SavedMethodsGateway(ItemIndex cards, Identifier account) {
        this.cards = cards;
        this.account = account;
    }

    @Override
    public Single load(Object channel, Object currency) {
        return Single.just(account);
    }

    @Override
    public ArrayList getIdentifiers(Object channel, Object currency) {
        if (channel != PaymentMethod.BY_CARD && channel != PaymentMethodType.BY_CARD) {
            return null;
        }
        ArrayList ids = new ArrayList(cards.store.primaryEntries.keySet());
        ids.sort(java.util.Comparator.comparing(id -> !active(id)));
        return ids.isEmpty() ? null : ids;
    }

    /** Whether the saved card of this account is an active one. */
    public boolean active(Object id) {
        Object card = cards.store.items.get(id);
        return card instanceof app.payment2.CardMethod
                && ((app.cards.PaymentDetails) ((app.payment2.CardMethod) card).value).active;
    }
}

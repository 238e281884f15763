package app.tasks2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.cache.CardCache;
import io.reactivex.rxjava3.core.Completable;

/**
 * The driver's saved cards: cache holds them by id; cardsFor gives the cards of one id; deleteCard
 * removes one through the api and then from the cache, and tells the cards left.
 */
public final class CardRepository {
    /** Deletes a card on the server. */
    public interface Api {
        Completable delete(Object card);
    }

    public final CardCache cache;
    public final Api api;

    public CardRepository(CardCache cache, Api api) {
        this.cache = cache;
        this.api = api;
    }

    @SuppressWarnings("unchecked")
    public Collection<Object> cardsFor(Object cardId) {
        List<Object> out = new ArrayList<>();
        synchronized (cache) {
            for (Map.Entry<Object, Object> e : (Iterable<Map.Entry<Object, Object>>) cache.cards.entrySet()) {
                if (e.getKey().equals(cardId)) out.add(e.getValue());
            }
        }
        return out;
    }

    public Completable deleteCard(Object card) {
        return api.delete(card).doOnComplete(() -> {
            List<Object> left;
            synchronized (cache) {
                cache.cards.values().remove(card);
                left = new ArrayList<Object>(cache.cards.values());
            }
            cache.changes.onNext(left);
        });
    }
}

package app.cache;

import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.HashMap;

/**
 * The saved cards held in memory: cards maps each card's key to the card; changes carries each
 * new state of the cards (the list screen shows the current ones first, then follows it). Made
 * over a map of the run's (app.cards.SavedCardsSource: the saved payment methods grouped by card),
 * the cards are that map's.
 */
public final class CardCache {
    public final HashMap cards;
    public final PublishSubject changes = PublishSubject.create();

    public CardCache() {
        this(new HashMap());
    }

    public CardCache(HashMap cards) {
        this.cards = cards;
    }
}

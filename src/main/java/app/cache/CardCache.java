package app.cache;

import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.HashMap;

/**
 * The saved cards held in memory: cards maps each card's key to the card; changes carries each
 * new state of the cards (the list screen shows the current ones first, then follows it).
 */
public final class CardCache {
    public final HashMap cards = new HashMap();
    public final PublishSubject changes = PublishSubject.create();
}

package data;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The saved cards' pending operations (cards.CardOperation), by card id, in their order. */
public final class CardStore {
    public final State state = new State();

    /** cardsById: a card's id to its operations, first one first. */
    public static final class State {
        public final Map<String, List<Object>> cardsById = new LinkedHashMap<>();
    }
}

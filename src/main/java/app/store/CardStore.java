package app.store;

import java.util.Map;

/**
 * The saved cards a card repository holds: state.cardsById maps each card's id to the card (the
 * live map it is given, so it follows the cache it comes from).
 */
public final class CardStore {
    public final State state;

    public CardStore(Map cardsById) {
        this.state = new State(cardsById);
    }

    public static final class State {
        public final Map cardsById;

        public State(Map cardsById) {
            this.cardsById = cardsById;
        }
    }
}

package app.repository;

import app.store.CardStore;

/**
 * The saved cards of the driver as the card list reloads them: store holds them by id (the card
 * list builds it over its card cache).
 */
public class CardRepository {
    public final CardStore store;

    public CardRepository(CardStore store) {
        this.store = store;
    }
}

package repos;

/** The saved cards of the driver: store (data.CardStore) holds their pending operations. */
public final class CardsRepository {
    public final Object store;

    public CardsRepository(Object store) {
        this.store = store;
    }
}

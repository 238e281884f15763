package stores;

/** The saved-card store; callers reach its client through the implementation, storeimpl.CardStoreImpl. */
public interface CardStore {
}

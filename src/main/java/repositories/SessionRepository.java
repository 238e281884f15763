package repositories;

/** The driver's session: its storage, its cache and its source. */
public final class SessionRepository {
    public final Object storage;
    public final Object cache;
    public final Object source;

    public SessionRepository(Object storage, Object cache, Object source) {
        this.storage = storage;
        this.cache = cache;
        this.source = source;
    }
}

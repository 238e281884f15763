package session;

/**
 * The session's module as a loader finds it (ChainedLoader's component.module.provider): its
 * holder keeps the session snapshot stored last (holder.store.current, an entities.Snapshot),
 * which TaskSupplier kind 0 loads from. Current is null until someone stores a snapshot,
 * and then the load completes empty.
 */
public final class SessionModule {
    /** The stored snapshot, replaced whole. */
    public static final class Store {
        public volatile Object current;
    }

    /** Holds the snapshot store. */
    public static final class Holder {
        public final Store store = new Store();
    }

    public final Holder holder = new Holder();
}

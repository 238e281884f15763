package app.messaging;

/** The driver flow's id cache, kept in DriverDependencies.cache; no caller reaches a member of it. */
public interface IdCache {
}

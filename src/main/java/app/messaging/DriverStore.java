package app.messaging;

/** The driver flow's store, kept in DriverDependencies.store; no caller reaches a member of it. */
public interface DriverStore {
}

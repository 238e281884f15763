package app.locator;

import app.registry.SubjectRegistry;

/** Finds the balance screen's services: registry keeps the pending payment's id and key. */
public final class ServiceLocator {
    public final SubjectRegistry registry;

    public ServiceLocator(SubjectRegistry registry) {
        this.registry = registry;
    }
}

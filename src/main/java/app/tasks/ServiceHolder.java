package app.tasks;

import dagger.internal.Provider;

/**
 * Holds the service the object graph binds to the holder (service, null until set); DEFAULT is the
 * one holder, and as a provider it gives itself.
 */
public final class ServiceHolder implements Provider<ServiceHolder> {
    public static final ServiceHolder DEFAULT = new ServiceHolder();

    public volatile Object service;

    @Override
    public ServiceHolder get() {
        return this;
    }
}

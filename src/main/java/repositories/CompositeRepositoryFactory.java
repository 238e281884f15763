package repositories;

import dagger.internal.Provider;

/**
 * A repository built over three bindings, by kind: 0 the ride repository (source, application,
 * navigation), 1 the session repository (storage, cache, source).
 */
public final class CompositeRepositoryFactory implements Provider<Object> {
    public final Provider<?> first;
    public final Provider<?> second;
    public final Provider<?> third;
    public final int kind;

    public CompositeRepositoryFactory(Provider<?> first, Provider<?> second, Provider<?> third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new RideRepository(first.get(), second.get(), third.get());
        }
        return new SessionRepository(first.get(), second.get(), third.get());
    }
}

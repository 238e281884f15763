package app.provider;

import dagger.internal.Provider;

/**
 * The event buffer of a service graph over its host (kind 0: the host component) or its parent
 * graph (kind 1). get() hands on that source.
 */
public final class EventBuffer implements Provider<Object> {
    public final int kind;
    public final Object[] deps;

    public EventBuffer(Object source, int kind) {
        this.deps = new Object[] {source};
        this.kind = kind;
    }

    /** The value of the binding this one is built over: the first dependency, resolved when it is a provider. */
    @Override
    public Object get() {
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) first).get() : first;
    }
}

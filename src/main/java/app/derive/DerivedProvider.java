package app.derive;

import dagger.internal.Provider;

/**
 * A binding derived from a graph's switching provider (kind 0 the timer, 1 the loader). The kind
 * only tags the binding; get() hands on the switching provider's value.
 */
public final class DerivedProvider implements Provider<Object> {
    public final int kind;
    public final Object[] deps;

    public DerivedProvider(app.provider.SwitchingProvider source, int kind) {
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

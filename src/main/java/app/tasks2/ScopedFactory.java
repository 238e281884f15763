package app.tasks2;

import dagger.internal.Provider;

/**
 * A scoped binding of the service graph over a key, a value binding and a switch, by kind. Trap: the
 * kind only tags the binding; get() hands on the value of the first dependency.
 */
public final class ScopedFactory implements Provider<Object> {
    public final int kind;
    public final Object[] deps;

    public ScopedFactory(Provider key, Provider value, Provider factory, int kind) {
        this.deps = new Object[] {key, value, factory};
        this.kind = kind;
    }

    /** The value of the binding this one is built over: the first dependency, resolved when it is a provider. */
    @Override
    public Object get() {
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) first).get() : first;
    }
}

package app.provider;

import dagger.internal.Provider;

/**
 * The settings binding of the first service graph, read from its module (kind 0). get() hands on the module.
 */
public final class ModuleSource implements Provider<Object> {
    public final int kind;
    public final Object[] deps;

    public ModuleSource(Object module, int kind) {
        this.deps = new Object[] {module};
        this.kind = kind;
    }

    /** The value of the binding this one is built over: the first dependency, resolved when it is a provider. */
    @Override
    public Object get() {
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) first).get() : first;
    }
}

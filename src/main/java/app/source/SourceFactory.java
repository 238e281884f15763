package app.source;

import dagger.internal.Provider;

/**
 * A source binding of the service graph: over the uploader switch, or the compat helper and locator
 * (by kind). get() hands on the first dependency's value.
 */
public final class SourceFactory implements Provider<Object> {
    public final int kind;
    public final Object[] deps;

    public SourceFactory(app.provider.SwitchingProvider uploader) {
        this.deps = new Object[] {uploader};
        this.kind = -1;
    }

    public SourceFactory(Object helper, Provider locator, int kind) {
        this.deps = new Object[] {helper, locator};
        this.kind = kind;
    }

    /** The value of the binding this one is built over: the first dependency, resolved when it is a provider. */
    @Override
    public Object get() {
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) first).get() : first;
    }
}

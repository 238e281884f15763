package app.binding;

import dagger.internal.Provider;

/**
 * A binding of the service graph over another binding (kind: which of the module's bindings it is;
 * -1 for a module binding). The kind only tags the binding; get() hands on the value below.
 */
public final class BindingProvider implements Provider<Object> {
    public final int kind;
    public final Object[] deps;

    public BindingProvider(Provider source, int kind) {
        this.deps = new Object[] {source};
        this.kind = kind;
    }

    public BindingProvider(Object module, Provider source) {
        this.deps = new Object[] {module, source};
        this.kind = -1;
    }

    /** The value of the binding this one is built over: the last dependency, resolved when it is a provider. */
    @Override
    public Object get() {
        Object last = deps.length == 0 ? null : deps[deps.length - 1];
        return last instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) last).get() : last;
    }
}

package app.tasks2;

import dagger.internal.Provider;

/**
 * A graph binding of the API clients (promo and the others) over another binding, by kind. The
 * kind only tags the binding; get() hands on the value of the binding below (in the module form,
 * the source the module is given: kind 9, the run as the screens graph's module).
 */
public final class PromoApiProvider implements Provider<Object> {
    public final int kind;
    public final Object[] deps;

    public PromoApiProvider(Provider source, int kind) {
        this.deps = new Object[] {source};
        this.kind = kind;
    }

    public PromoApiProvider(Object module, Provider source, int kind) {
        this.deps = new Object[] {module, source};
        this.kind = kind;
    }

    /** The value of the binding this one is built over (the source, after the module), resolved when it is a provider. */
    @Override
    public Object get() {
        Object first = deps.length == 0 ? null : deps[deps.length - 1];
        return first instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) first).get() : first;
    }
}

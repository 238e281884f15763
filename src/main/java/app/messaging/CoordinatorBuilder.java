package app.messaging;

import dagger.internal.Provider;

/**
 * A coordinator binding over a source binding and a second binding, by kind (or over the compat
 * helper and the locator). The kind only tags the binding; get() hands on the source's value.
 */
public final class CoordinatorBuilder implements Provider<Object> {
    public final int kind;
    public final Object[] deps;

    public CoordinatorBuilder(Provider source, Provider second, int kind) {
        this.deps = new Object[] {source, second};
        this.kind = kind;
    }

    public CoordinatorBuilder(Object helper, Provider locator, int kind) {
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

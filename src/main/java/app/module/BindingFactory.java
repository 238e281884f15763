package app.module;

import dagger.internal.Provider;

/**
 * A module binding of the third service graph: over the compat helper, the locator and the dispatch
 * binding, or over the parent factory and the service holder. get() hands on the first dependency's value.
 */
public final class BindingFactory implements Provider<Object> {
    public final int kind;
    public final Object[] deps;

    public BindingFactory(Object helper, Provider locator, Provider dispatch) {
        this.deps = new Object[] {helper, locator, dispatch};
        this.kind = -1;
    }

    public BindingFactory(Object parent, Provider holder) {
        this.deps = new Object[] {parent, holder};
        this.kind = -1;
    }

    /** The value of the binding this one is built over: the first dependency, resolved when it is a provider. */
    @Override
    public Object get() {
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) first).get() : first;
    }
}

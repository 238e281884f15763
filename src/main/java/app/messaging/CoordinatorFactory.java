package app.messaging;

import dagger.internal.Provider;

/**
 * The coordinator binding of a service graph: built over the loader, resolver, renderer and
 * settings bindings (or the compat helper and four bindings). Over the four bindings (the screens
 * graph's cache, whose renderer is the top graph's switch) it is the run's order coordinator (the
 * session view model's orderRepository); else get() hands on the first one's value.
 */
public final class CoordinatorFactory implements Provider<Object> {
    public final int kind;
    public final Object[] deps;

    public CoordinatorFactory(Provider loader, Provider resolver, Provider renderer, Provider settings) {
        this.deps = new Object[] {loader, resolver, renderer, settings};
        this.kind = -1;
    }

    public CoordinatorFactory(Object helper, Provider tokenStore, Provider clientFactory, Provider dispatcher, Provider network) {
        this.deps = new Object[] {helper, tokenStore, clientFactory, dispatcher, network};
        this.kind = -1;
    }

    /** The value of the binding this one is built over: the first dependency, resolved when it is a provider. */
    @Override
    public Object get() {
        if (deps.length == 4 && deps[2] instanceof app.provider.SwitchingProvider) {
            return ((app.provider.SwitchingProvider) deps[2]).component.session().viewModel.orderRepository();
        }
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) first).get() : first;
    }
}

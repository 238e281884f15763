package app.tasks2;

import dagger.internal.Provider;

/**
 * The pool binding of the service graph: built over the mapper, validator and builder bindings, the
 * pool key and a switch. get() hands on the mapper's value.
 */
public final class CompositeFactory implements Provider<Object> {
    public final int kind;
    public final Object[] deps;

    public CompositeFactory(dns.client.ResolverFactory mapper, dns.client.ResolverFactory validator, dns.client.ResolverFactory builder, Provider key, app.provider.SwitchingProvider factory) {
        this.deps = new Object[] {mapper, validator, builder, key, factory};
        this.kind = -1;
    }

    /** The value of the binding this one is built over: the first dependency, resolved when it is a provider. */
    @Override
    public Object get() {
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) first).get() : first;
    }
}

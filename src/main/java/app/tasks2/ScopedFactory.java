package app.tasks2;

import dagger.internal.Provider;

/**
 * A scoped binding of the service graph over a key, a value binding and a switch, by kind. The
 * kind only tags the binding; get() hands on the value of the first dependency, but for kind 2 (the
 * screens graph's network, over its renderer switch): there it makes the run's offers' subscriptions,
 * whose accept and decline requests go out as the switch's graph's session view model's sends; and
 * kind 0 (the session graph's bridge): the session's event sources (EventSource.Sources).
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
        if (kind == 0 && deps[2] instanceof app.provider.SwitchingProvider) {
            return new EventSource.Sources();
        }
        if (kind == 2 && deps[2] instanceof app.provider.SwitchingProvider) {
            app.messaging.SubscriptionManager.SocketHolder socket = new app.messaging.SubscriptionManager.SocketHolder();
            socket.client = new socket.SocketClient(((app.provider.SwitchingProvider) deps[2]).component.session().viewModel);
            return new app.messaging.SubscriptionManager(socket, new app.messaging.SubscriptionManager.OfferSource(io.reactivex.rxjava3.subjects.PublishSubject.create())).trackOffers();
        }
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) first).get() : first;
    }
}

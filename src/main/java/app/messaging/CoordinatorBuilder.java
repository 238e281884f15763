package app.messaging;

import dagger.internal.Provider;

/**
 * A coordinator binding over a source binding and a second binding, by kind (or over the compat
 * helper and the locator). Kinds 0 to 3 make the request handler's stores; for the others the kind
 * only tags the binding and get() hands on the source's value.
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

    /**
     * Kinds 0 to 3 are the screens graph's request handler stores (ServiceGraph.createRequestHandler):
     * 0 the settings relay, 1 the events, 2 the history store, 3 the status observer, made here and
     * kept once by the graph. Any other kind gives the value of the binding this one is built over:
     * the first dependency, resolved when it is a provider.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new MessageBus();
            case 1:
                return new EventQueue();
            case 2:
                return new MessageRepository();
            case 3:
                return new StatusRelay();
            default:
                break;
        }
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) first).get() : first;
    }
}

package app.tasks2;

import dagger.internal.Provider;

/**
 * A keyed binding of the service graph: the source binding, its key, the graph's factory switch, and
 * kind (its index in the series). The kind only tags the binding; get() hands on the source's value,
 * but for kind 6 (the session graph's observer, keyed by the registry over the config store's binding 13,
 * the measurement service): there it makes the graph's notification list service, whose store sends its
 * read and archive updates through the run (the factory switch's graph's session view model) and which
 * takes the server's notification lists (app.support.NotificationListLoader); and
 * kind 10 (the session graph's session store): the run's DriverAppProvider (the app graph's, as
 * app.encoding.ServiceProvider 9 hands it out), which its readers take as the sync API and router;
 * kind 0 (the session graph's client factory): the native wallet client (ApplePayClientProvider.NONE).
 */
public final class ModuleFactory implements Provider<Object> {
    public final int kind;
    public final Object[] deps;

    public ModuleFactory(Provider source, Provider key, app.provider.SwitchingProvider factory, int kind) {
        this.deps = new Object[] {source, key, factory};
        this.kind = kind;
    }

    public ModuleFactory(Provider source, Provider second, Provider third, int kind) {
        this.deps = new Object[] {source, second, third};
        this.kind = kind;
    }

    /** The value of the binding this one is built over: the first dependency, resolved when it is a provider. */
    @Override
    public Object get() {
        if (kind == 6 && deps[2] instanceof app.provider.SwitchingProvider) {
            app.driver3.DriverSessionViewModel session = ((app.provider.SwitchingProvider) deps[2]).component.session().viewModel;
            MeasurementService service = new MeasurementService(new app.store.NotificationStore(action -> session.execute(action).ignoreElement()), new app.cache.NotificationCache());
            app.session.PluginHost run = ((app.provider.SwitchingProvider) deps[2]).component.session();
            return app.support.NotificationListLoader.join(service, ((app.provider.AppGraph) run.config).notifications);
        }
        if (kind == 0 && deps[2] instanceof app.provider.SwitchingProvider) {
            return ApplePayClientProvider.NONE;
        }
        if (kind == 10 && deps[2] instanceof app.provider.SwitchingProvider) {
            return ((app.provider.SwitchingProvider) deps[2]).component.session().graph.driverAppProvider.get();
        }
        Object first = deps.length == 0 ? null : deps[0];
        return first instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) first).get() : first;
    }
}

package app.dispatch;

import dagger.internal.Provider;

/**
 * The dispatch binding of the third service graph (built from the compat helper and the locator
 * binding, by kind): get() hands on the locator's value, as the graph's other locator bindings
 * (ServiceProvider's three-argument form) do.
 */
public final class DispatchFactory implements Provider<Object> {
    public final Object helper;
    public final javax.inject.Provider<?> locator;
    public final int kind;

    public DispatchFactory(Object helper, javax.inject.Provider<?> locator, int kind) {
        this.helper = helper;
        this.locator = locator;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return locator.get();
    }
}

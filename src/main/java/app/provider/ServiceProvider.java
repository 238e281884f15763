/*
 * Provides one of two services by switchId, or forwards to another Provider. When the
 * three-argument constructor set locator, get() returns locator.get() and ignores switchId and
 * delegate. Otherwise id 0 reads Settings through the ServiceGraph held in an o_2's field a and
 * wraps it in a new SettingsRepository and ModelFactory. Any other id reads the updater string
 * from a ServiceGraph delegate.
 */
package app.provider;

import dagger.internal.Preconditions;

import app.model.ModelFactory;
import app.repo.SettingsRepository;
import app.settings.Settings;

import com.google.firebase.messaging.o_2;

import dagger.internal.Provider;

public final class ServiceProvider implements Provider {
    public final int switchId;
    /**
     * Its required type depends on switchId: an o_2 for id 0 and a ServiceGraph for any other id.
     * A mismatch throws ClassCastException in get().
     */
    public final Object delegate;

    public ServiceProvider(Object delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
        this.locator = null;
    }

    /**
     * One of the third graph's services (by switchId) from its locator binding; get() hands on the
     * locator's value. The helper is the graph's compat helper.
     */
    public ServiceProvider(Object helper, Provider locator, int switchId) {
        this.switchId = switchId;
        this.delegate = helper;
        this.locator = locator;
    }

    /** Set only by the three-argument constructor. */
    public final Provider locator;

    @Override
    public final Object get() {
        if (locator != null) {
            return locator.get();
        }
        switch (switchId) {
            case 0:
                o_2 holder = (o_2) delegate;
                Object graph = holder.a;
                Settings settings = (Settings) ((ServiceGraph) graph).settings.get();
                // Null settings throw NullPointerException here, before a repository is built.
                // Each call builds a new repository and factory.
                Preconditions.checkNotNullFromComponent(settings);
                SettingsRepository repository = new SettingsRepository(settings);
                return new ModelFactory(repository, 0);

            default:
                String updaterValue = (String) ((ServiceGraph) delegate).updater.get();
                Preconditions.checkNotNullFromComponent(updaterValue);
                return updaterValue;
        }
    }
}

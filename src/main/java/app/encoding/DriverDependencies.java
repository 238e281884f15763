/*
 * Bundles an API client, driver store, id cache and scheduler into one holder whose public final
 * fields are set once by the constructor.
 */
package app.encoding;

import app.messaging.DriverStore;
import app.messaging.IdCache;

import network.ApiClient;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * Holds the dependencies of the driver flow.
 */
public final class DriverDependencies {

    public final static TimeUnit DEFAULT_UNIT = TimeUnit.MINUTES;

    public final ApiClient client;

    public final DriverStore store;

    public final IdCache cache;

    public final Scheduler scheduler;

    /**
     * References are stored as passed, with no null checks.
     */
    public DriverDependencies(ApiClient api, DriverStore driverStore, IdCache idCache, Scheduler look) {
        client = api;
        store = driverStore;
        cache = idCache;
        scheduler = look;
    }
}

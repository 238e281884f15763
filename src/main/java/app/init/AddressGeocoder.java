/*
 * Turns a Point2 into a Maybe of an address using one of two strategies fixed at construction. The
 * GeocodeSource constructor sets mode 1: limiter holds a RateLimiter(50) whose entries act as an
 * address cache keyed by GeocodeRequest, and geocoder holds the source. The DriverApp constructor
 * sets mode 0: limiter holds a Logger and geocoder holds an Android Geocoder. The two Object
 * fields hold different types in each mode, so every cast in geocode depends on mode matching
 * them.
 */
package app.init;

import app.address.AddressSource;
import app.api.Address2;
import app.api.Point2;
import app.cache.RateLimiter;
import app.driver.GeocodeHandler;
import app.fetch.ResultMapper;
import app.geo.GeocodeRequest;
import app.geo.GeocodeSource;
import app.geo.PointGeocoder;
import app.serial.Filter;
import io.reactivex.rxjava3.core.Scheduler;
import app.tasks2.DispatchSupplier;
import app.tasks2.ResultSupplier;
import app.threading.MainThreadSchedulers;

import android.location.Geocoder;

import com.lanviren.taxi.driver.DriverApp;

import logging.Logger;

import java.util.Objects;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Optional;

public final class AddressGeocoder implements PointGeocoder {
    /**
     * 0 selects the platform Geocoder path and 1 the cache-and-source path; geocode treats any
     * value other than 0 like 1.
     */
    public final int mode;
    public final Object limiter,
    geocoder;

    public AddressGeocoder(final DriverApp res) {
        this.mode = 0;
        this.limiter = Logger.forClass(AddressGeocoder.class);
        this.geocoder = new Geocoder(res);
    }
    public AddressGeocoder(final GeocodeSource s) {
        this.mode = 1;
        this.limiter = new RateLimiter(50);
        this.geocoder = s;
    }

    /** The geocoding source of mode 1 (ResultSupplier kind 7 loads from it). */
    public final Object getRepository() {
        return geocoder;
    }

    @Override
    public final Maybe geocode(final Point2 point) {
        switch (this.mode) {
            default:
                {
                    // Cached address first, geocoding source otherwise.
                    final GeocodeRequest request = new GeocodeRequest(point);
                    // The cache is read now, when geocode is called, not on subscription; a null
                    // entry becomes an empty Maybe, so only a hit reaches Filter(17).
                    final Maybe a = Maybe.fromOptional(Optional.ofNullable((Address2) ((AddressSource) ((RateLimiter) this.limiter).entries).get(request))).doOnSuccess(new Filter(17));
                    final ResultSupplier resultSupplier = new ResultSupplier(this, point, request, 7);
                    // Only a cache miss reaches this; Maybe.fromSupplier calls ResultSupplier on
                    // subscription, not here.
                    return a.switchIfEmpty(Maybe.fromSupplier(resultSupplier));
                }
            case 0:
                {
                    Maybe result;
                    // Checked on each call; without a platform geocoder the result fails at once
                    // and the chain is never built.
                    if (Geocoder.isPresent()) {
                        final DispatchSupplier lookup = new DispatchSupplier(11, this, point);
                        final Maybe lookupTask = Maybe.fromSupplier(lookup);
                        final GeocodeHandler handler = new GeocodeHandler(this, 29);
                        final Maybe handled = lookupTask.map(handler);
                        final ResultMapper mapper = new ResultMapper(21);
                        final Maybe mapped = handled.onErrorResumeNext(mapper);
                        final Scheduler mainScheduler = MainThreadSchedulers.mainDispatcher;
                        Objects.requireNonNull(mainScheduler, "scheduler is null");
                        final Maybe observed = mapped.observeOn(mainScheduler);
                        final Maybe cached = observed.cache();
                        final io.reactivex.rxjava3.core.Scheduler background = Schedulers.io();
                        Objects.requireNonNull(background, "scheduler is null");
                        // subscribeOn(io) runs the lookup on an I/O thread and observeOn delivers
                        // the result on the main scheduler; cache() runs it once for this Maybe
                        // and replays it to later subscribers.
                        result = cached.subscribeOn(background);
                    } else {
                        result = Maybe.error(new Exception("No android platform geocoder present."));
                    }
                    return result;
                }
        }
    }
}

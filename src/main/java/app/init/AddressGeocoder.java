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
import app.predicates.Filter;
import app.scheduling.Scheduler;
import app.tasks2.DispatchSupplier;
import app.tasks2.ResultSupplier;
import app.threading.MainThreadSchedulers;

import android.location.Geocoder;

import com.lanviren.taxi.driver.DriverApp;

import logging.Logger;

import java.util.Objects;

public final class AddressGeocoder implements PointGeocoder {
    /**
     * Mode 0 uses the platform geocoder with a logger held in limiter; mode 1 uses a rate limiter
     * of 50 with the given source.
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

    @Override
    public final Kh.h_2 geocode(final Point2 point) {
        switch (this.mode) {
            default:
                {
                    // Cached address first, geocoding source otherwise.
                    final GeocodeRequest request = new GeocodeRequest(point);
                    // Looks up a cached address for the request and keeps it only if the filter
                    // accepts it.
                    final Kh.h_2 a = Kh.h_2.l((Address2) ((AddressSource) ((RateLimiter) this.limiter).entries).get(request)).g(new Filter(17));
                    final ResultSupplier resultSupplier = new ResultSupplier(this, point, request, 7);
                    // Falls back to the geocoding source when the cache gives no result.
                    return a.q(T4.a_2.v(new Vh.f_2(resultSupplier, 1)));
                }
            case 0:
                {
                    Kh.h_2 result;
                    // Without a platform geocoder the result is an immediate error instead of a
                    // lookup.
                    if (Geocoder.isPresent()) {
                        final DispatchSupplier lookup = new DispatchSupplier(11, this, point);
                        final Kh.h_2 lookupTask = T4.a_2.v(new Vh.f_2(lookup, 1));
                        final GeocodeHandler handler = new GeocodeHandler(this, 29);
                        final Kh.h_2 handled = T4.a_2.v(new Vh.n_2(lookupTask, handler, 1));
                        final ResultMapper mapper = new ResultMapper(21);
                        final Kh.h_2 mapped = T4.a_2.v(new Vh.n_2(handled, mapper, 2));
                        final Scheduler mainScheduler = MainThreadSchedulers.mainDispatcher;
                        Objects.requireNonNull(mainScheduler, "scheduler is null");
                        // Results are delivered on the main dispatcher.
                        final Kh.h_2 observed = T4.a_2.v(new Vh.v_2(mapped, mainScheduler, 0));
                        // Cached so later subscribers reuse one lookup instead of repeating it.
                        final Kh.h_2 cached = T4.a_2.v(new Vh.c_2(observed));
                        final Kh.u_2 background = ji.e_2.c;
                        Objects.requireNonNull(background, "scheduler is null");
                        // The work itself is subscribed on the background scheduler.
                        result = T4.a_2.v(new Vh.v_2(cached, background, 1));
                    } else {
                        result = Kh.h_2.h(new Exception("No android platform geocoder present."));
                    }
                    return result;
                }
        }
    }
}

package location;

import app.api.Point2;
import app.geo.GeocodeSource;
import io.reactivex.rxjava3.core.Maybe;

/**
 * A geocoding source that can be switched off: while enabled is false (the session's tariffs lack
 * the GEOCODE feature) every lookup is empty; while on, lookups go to the service it wraps.
 */
public final class GeocodingState implements GeocodeSource {
    public final GeocodeSource service;
    public volatile boolean enabled;

    public GeocodingState(GeocodeSource service) {
        this.service = service;
    }

    @Override
    public Maybe<Object> load(Point2 point) {
        return enabled ? service.load(point) : Maybe.empty();
    }
}

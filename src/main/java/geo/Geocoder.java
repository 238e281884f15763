package geo;

import app.api.Point2;
import io.reactivex.rxjava3.core.Single;
import logging.Logger;

/**
 * Finds the address of a point with the platform's geocoder; when that fails, fallback (the
 * server's geocoder) is asked for the same point (app.signin.SwitchingCallback, its default kind).
 */
public final class Geocoder {
    public final Logger logger = Logger.forClass(Geocoder.class);
    public final Fallback fallback;

    public Geocoder(Fallback fallback) {
        this.fallback = fallback;
    }

    /** A second source of addresses. */
    public interface Fallback {
        Single<Object> geocode(Point2 point);
    }
}

package app.geo;

import app.api.Point2;
import io.reactivex.rxjava3.core.Maybe;

/** Where addresses are looked up (a geocoding service); load is empty when none is found at the point. */
public interface GeocodeSource {
    Maybe<Object> load(Point2 point);
}

package app.geo;

import app.api.Point2;
import io.reactivex.rxjava3.core.Maybe;

/** Turns a point into the address found there; empty when none is found. */
public interface PointGeocoder {
    Maybe geocode(Point2 point);
}

package app.latlng;

import app.api.Point2;
import com.google.android.gms.maps.model.LatLng;

/** Turns the wire's points into Maps SDK positions; a point must have both coordinates. */
public final class LatLngConverter {
    private LatLngConverter() {}

    public static LatLng toLatLng(Point2 point) {
        return new LatLng(point.latitude, point.longitude);
    }
}

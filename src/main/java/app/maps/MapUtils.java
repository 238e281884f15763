package app.maps;

import app.api.Point2;

import com.google.android.gms.maps.model.LatLng;

/** Converts a waypoint to a Maps LatLng; null stays null, a waypoint missing a coordinate throws. */
public final class MapUtils {
    private MapUtils() {}

    public static LatLng toLatLng(Point2 point) {
        return point == null ? null : new LatLng(point.latitude, point.longitude);
    }
}

package app.geo;

import app.api.Point2;
import com.google.android.gms.maps.model.LatLng;

/**
 * Converts between the app's Point2 and the Maps LatLng. Null stays null; a point missing a coordinate throws.
 */
public final class CoordinateConverter {
    private CoordinateConverter() {
    }

    public static LatLng toLatLng(final Point2 point) {
        return point == null ? null : new LatLng(point.latitude, point.longitude);
    }

    public static Point2 toPoint(final LatLng latLng) {
        return latLng == null ? null : new Point2(latLng.latitude, latLng.longitude);
    }
}

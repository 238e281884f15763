package app.geo;

import app.api.Point2;
import java.util.Objects;

/**
 * Cache key of one geocoding lookup. Point2 has no value equality, so two requests are equal when
 * their coordinates are (exactly, no rounding).
 */
public final class GeocodeRequest {
    public final Point2 point;

    public GeocodeRequest(Point2 point) {
        this.point = point;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeocodeRequest
                && Objects.equals(point.latitude, ((GeocodeRequest) o).point.latitude)
                && Objects.equals(point.longitude, ((GeocodeRequest) o).point.longitude);
    }

    @Override
    public int hashCode() {
        return Objects.hash(point.latitude, point.longitude);
    }
}

/*
 * Travel duration and distance together with an encoded polyline of the path, whose points are
 * obtained by decoding it. equals and hashCode cover duration, distance, polyline and the decoded
 * points; the points field plays no part in either. EMPTY holds nulls throughout.
 */
package route;

import app.api.Point2;
import app.api.RouteData;
import app.driver.PairFactory;

import app.util.CollectionUtils;
import app.util.EqualityFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class Route {

    public static final Route EMPTY = new Route(null, null);

    public final Long distance;
    public final Long duration;

    public String polyline;
    public List points;

    public Route(final RouteData data) {
        // RouteData's duration and distance are passed in the same order the two-argument
        // constructor takes them.
        this(data.duration, data.distance);
        this.polyline = data.polyline;
        this.points = data.points;
    }

    public Route(final Long duration, final Long distance) {
        this.duration = duration;
        this.distance = distance;
    }

    // Decodes the encoded polyline into points, coordinates scaled by 1e-5.
    public final ArrayList decodePolyline() {
        final String encodedPoints = this.polyline;
        if (encodedPoints != null) {
            final int len = encodedPoints.length();
            final ArrayList geoPoints = new ArrayList();
            int index = 0;
            int lastLat = 0;
            int lastLng = 0;
            nextPoint:
            while (index < len) {
                int lngResult = 1;
                int latShift = 0;
                int latResult = 1;
                while (true) {
                    int next = index + 1;
                    // Each character minus 64 is a 5-bit chunk less one, and a chunk of 31 or more
                    // means more chunks follow. Starting the sum at 1 and adding chunk << shift
                    // gives the usual value: 'A' gives 1 + 1 = 2, even, so +1; '@' gives 1 + 0 =
                    // 1, odd, so ~0 = -1; '?' gives 1 - 1 = 0.
                    final int latChunk = encodedPoints.charAt(index) - 64;
                    latResult += latChunk << latShift;
                    latShift += 5;
                    if (latChunk < 31) {
                        // Values are deltas from the previous point; the low bit marks a negative
                        // delta, and lastLat holds the running latitude total.
                        lastLat += (latResult & 1) != 0 ? ~(latResult >> 1) : latResult >> 1;
                        int lngShift = 0;
                        while (true) {
                            // Longitude chunks follow directly; a string that ends partway through
                            // a value makes charAt throw StringIndexOutOfBoundsException.
                            index = next + 1;
                            final int lngChunk = encodedPoints.charAt(next) - 64;
                            lngResult += lngChunk << lngShift;
                            lngShift += 5;
                            if (lngChunk < 31) {
                                lastLng += (lngResult & 1) != 0 ? ~(lngResult >> 1) : lngResult >> 1;
                                // A running total of 3773 becomes about 0.03773 degrees.
                                geoPoints.add(new Point2(Double.valueOf(lastLat * 1e-05), Double.valueOf(lastLng * 1e-05)));
                                continue nextPoint;
                            }
                            next = index;
                        }
                    }
                    index = next;
                }
            }
            return geoPoints;
        }
        // A null polyline gives null rather than a list, while an empty string gives an empty
        // list.
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Route) {
                final Route route = (Route)o;
                if (Objects.equals(this.duration, route.duration) && Objects.equals(this.distance, route.distance) && Objects.equals(this.polyline, route.polyline)) {
                    // Reached only when the polylines are equal, so both decodes start from the
                    // same string.
                    final ArrayList points = decodePolyline(),
                    pointsB = route.decodePolyline();
                    final PairFactory factory = new PairFactory(16);
                    return CollectionUtils.sameElements(points, pointsB, new EqualityFunction(factory));
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long res = this.duration;
        int result = (res != null ? res.hashCode() : 0) * 31;
        res = this.distance;
        // Null fields contribute 0; the polyline is decoded twice on each call, so hashing cost
        // grows with path length.
        return ((result + (res != null ? res.hashCode() : 0)) * 31 + (this.polyline != null ? this.polyline.hashCode() : 0)) * 31 + (this.decodePolyline() != null ? this.decodePolyline().hashCode() : 0);
    }

    @Override
    public final String toString() {
        final ArrayList p = decodePolyline();
        return "Route{duration=" + this.duration + ", distance=" + this.distance + ", polyline='" + this.polyline + "', points.size=" + (p == null ? null : Integer.valueOf(p.size())) + "}";
    }
}

package app.geo;

import android.location.Location;
import app.api.Location2;
import app.api.Point2;
import app.api.RouteSegment;
import app.api.Span;
import app.api.Square;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ArrayList;
import formats.CoordinateFormat;
import logging.Logger;

/**
 * Geometry on map points. A Square is a centre with a full span in degrees: its corners lie half a span
 * away. Metres become degrees at 111,320 m a degree (longitude shrunk by the latitude's cosine).
 */
public final class LocationUtils {
    static final double METERS_PER_DEGREE = 111320.0;
    public static final Logger logger = Logger.getLogger(LocationUtils.class);
    public static final CoordinateFormat FORMAT = new CoordinateFormat();

    private LocationUtils() {
    }

    /** Writes the distance in metres into out[0] (Location.distanceBetween; more slots get bearings). */
    public static void distanceBetween(final Point2 a, final Point2 b, final float[] out) {
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, out);
    }

    /** Metres between two points. */
    public static float distanceBetween(final Point2 a, final Point2 b) {
        final float[] out = new float[1];
        distanceBetween(a, b, out);
        return out[0];
    }

    /** Metres between two fixes. */
    public static float distance(final Location2 a, final Location2 b) {
        final float[] out = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, out);
        return out[0];
    }

    /** Null stays null. */
    public static Point2 toPoint(final Location2 location) {
        return location == null ? null : new Point2(location.latitude, location.longitude);
    }

    /** The points a route segment is drawn through: its start and its destination, those present. */
    public static List toPoints(final RouteSegment route) {
        if (route == null) {
            return Collections.emptyList();
        }
        final List points = new ArrayList();
        if (route.location != null) {
            points.add(toWaypoint(route.location));
        }
        if (route.destination != null) {
            points.add(route.destination);
        }
        return points;
    }

    /** Exact match; two nulls are the same, one null is not. */
    public static boolean sameCoordinate(final Double a, final Double b) {
        return a == null ? b == null : b != null && Double.compare(a, b) == 0;
    }

    public static boolean samePoint(final Point2 a, final Point2 b) {
        return a == b || a != null && b != null && sameCoordinate(a.latitude, b.latitude) && sameCoordinate(a.longitude, b.longitude);
    }

    /** Same coordinates (exactly); withTime also asks for the same fix time. Two nulls are the same. */
    public static boolean sameLocation(final Location2 a, final Location2 b, final boolean withTime) {
        return a == b || a != null && b != null && sameCoordinate(a.latitude, b.latitude) && sameCoordinate(a.longitude, b.longitude)
                && (!withTime || java.util.Objects.equals(a.time, b.time));
    }

    /** The map code's name for toPoint. */
    public static Point2 toWaypoint(final Location2 location) {
        return toPoint(location);
    }

    public static Point2 offset(final double latitude, final double longitude, final double dLatitude, final double dLongitude) {
        return new Point2(latitude + dLatitude, longitude + dLongitude);
    }

    /** The square centred on the point that reaches the given metres north/south and east/west. */
    public static Square squareAround(final Point2 centre, final double metersLatitude, final double metersLongitude) {
        final double dLat = metersLatitude / METERS_PER_DEGREE;
        final double dLng = metersLongitude / (METERS_PER_DEGREE * Math.cos(Math.toRadians(centre.latitude)));
        return new Square(new Point2(centre.latitude, centre.longitude), new Span(2 * dLat, 2 * dLng));
    }

    public static Point2 northEast(final Square square) {
        return new Point2(square.point.latitude + square.span.latitude / 2, square.point.longitude + square.span.longitude / 2);
    }

    public static Point2 southWest(final Square square) {
        return new Point2(square.point.latitude - square.span.latitude / 2, square.point.longitude - square.span.longitude / 2);
    }

    /** The smallest square holding all points (Point2); null entries skipped, null when none. */
    public static Square boundsOf(final Collection points) {
        double minLat = 0, maxLat = 0, minLng = 0, maxLng = 0;
        boolean first = true;
        for (final Object o : points) {
            final Point2 p = (Point2)o;
            if (p == null) {
                continue;
            }
            if (first) {
                minLat = maxLat = p.latitude;
                minLng = maxLng = p.longitude;
                first = false;
            } else {
                minLat = Math.min(minLat, p.latitude);
                maxLat = Math.max(maxLat, p.latitude);
                minLng = Math.min(minLng, p.longitude);
                maxLng = Math.max(maxLng, p.longitude);
            }
        }
        return first ? null : box(minLat, minLng, maxLat, maxLng);
    }

    /** Either may be null; both null gives null. */
    public static Square union(final Square a, final Square b) {
        if (a == null || b == null) {
            return a == null ? b : a;
        }
        final Point2 swA = southWest(a), neA = northEast(a), swB = southWest(b), neB = northEast(b);
        return box(Math.min(swA.latitude, swB.latitude), Math.min(swA.longitude, swB.longitude),
                Math.max(neA.latitude, neB.latitude), Math.max(neA.longitude, neB.longitude));
    }

    static Square box(final double minLat, final double minLng, final double maxLat, final double maxLng) {
        return new Square(new Point2((minLat + maxLat) / 2, (minLng + maxLng) / 2), new Span(maxLat - minLat, maxLng - minLng));
    }
}

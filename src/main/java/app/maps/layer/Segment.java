/*
 * Stores the distance between two points, computed once through LocationUtils.distanceBetween into
 * a one-element array; RouteOverlay sums these lengths.
 */
package app.maps.layer;

import app.api.Point2;
import app.geo.LocationUtils;

public final class Segment
{
    public final float length;

    public Segment(final Point2 directionsWaypoint, final Point2 directionsWaypoint2) {
        final float[] array = new float[1];
        LocationUtils.distanceBetween(directionsWaypoint, directionsWaypoint2, array);
        this.length = array[0];
    }
}

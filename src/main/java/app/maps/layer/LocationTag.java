package app.maps.layer;

import app.api.Point2;
import app.api.Location2;

/**
 * The circle of the driver's own location on a layer, tagged with a fixed name. waypoint is the
 * last known position (null until setGeometry gives one), which MapLayer.getCurrentPoints fits.
 */
public final class LocationTag extends CircleOverlay {
    public Point2 waypoint;

    public LocationTag(String tag) {
        super(tag, (Point2) null);
    }

    @Override
    public void setGeometry(Location2 location) {
        super.setGeometry(location);
        this.waypoint = location == null ? null : this.center;
    }
}

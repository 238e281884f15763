package app.maps.layer;

import app.api.Point2;
import app.api.Location2;

/**
 * A marker overlay whose style key (PICKUP_LOCATION, TEXT_MARKER ...) picks its look and z-index. Without a
 * location it starts with no centre until setGeometry.
 */
public class MarkerOverlay extends CircleOverlay {
    public MarkerOverlay(final String key) {
        super(key, (Point2)null);
    }

    public MarkerOverlay(final String key, final Location2 location) {
        super(key, location);
    }

    /** The marker's text (the TEXT_MARKER's distance), and the label that draws it once shown. */
    public String label;
    public markers.LabelMarker labelMarker;
}

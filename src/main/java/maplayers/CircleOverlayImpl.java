package maplayers;

import app.api.Location2;
import app.client.ClientStore;
import app.geo.LocationUtils;
import app.maps.layer.CircleOverlay;
import app.mapmodel.CircleStyle;

/** A marker of another driver on the main map, in the style of the driver's status, at its location. */
public final class CircleOverlayImpl extends CircleOverlay {
    public final ClientStore owner;

    public CircleOverlayImpl(String style, Location2 location, ClientStore owner) {
        super(style, LocationUtils.toWaypoint(location));
        this.style = new CircleStyle(style, null);
        this.owner = owner;
    }
}

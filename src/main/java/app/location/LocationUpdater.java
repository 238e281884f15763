package app.location;

import app.maps.layer.MapLayer;

/**
 * Asks the main map for a fresh driver location: refresh moves the map to the driver (exactly when
 * asked); forceUpdate makes the next refresh happen even when the map thinks it has the location.
 */
public final class LocationUpdater {
    public final MapLayer layer;
    public boolean forceUpdate;

    public LocationUpdater(MapLayer layer) {
        this.layer = layer;
    }

    public void refresh(boolean exact) {
        if (layer != null) {
            layer.fitBounds(false, exact || forceUpdate);
        }
    }
}

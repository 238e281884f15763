package app.maps.layer;

import app.state.StateMapBuilder;

/**
 * The binding node of a map layer: the layer's camera presenter registers on it, and the map
 * screen attached to it reaches that presenter (MapLayer.attachSource detaches it again).
 */
public final class RideEventHandler extends StateMapBuilder {
    public RideEventHandler(int capacity, boolean replay) {
        super(capacity, replay);
    }
}

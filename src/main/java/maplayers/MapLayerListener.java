package maplayers;

import view.ViewEvent;

/** Told of the driver's actions on the map's view. */
public interface MapLayerListener {
    void onMapEvent(ViewEvent event);
}

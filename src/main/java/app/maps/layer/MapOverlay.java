package app.maps.layer;

import app.driver.flow.ActionConsumer;
import app.screens.ListenerContract;

/**
 * Base for overlays. MapLayer.addOverlay sets removeCallback.
 */
public abstract class MapOverlay implements ListenerContract 
{
    public ActionConsumer removeCallback;

    /**
     * Drops the removal callback once the overlay has left the map; the map's visibility value is
     * passed (ActionConsumer kind 5 skips this call when there is none, and the callback stays).
     */
    public void removeCallback(Object visibility) {
        this.removeCallback = null;
    }
}

package app.maps.layer;

import app.driver.flow.ActionConsumer;
import app.screens.ListenerContract;

/**
 * Base for overlays. MapLayer.addOverlay sets removeCallback.
 */
public abstract class MapOverlay implements ListenerContract 
{
    public ActionConsumer removeCallback;
}

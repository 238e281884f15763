package app.maps.layer;

import app.api.Identifier;
import app.client.ClientStore;
import app.storage.Credentials;

/**
 * Map layer of a trip's route; owner is the client store the route belongs to.
 * Subclasses pick the mode they start in (defaultMode) and react to camera moves (onMapMoved).
 */
public abstract class RouteLayer extends MapLayer {
    public final ClientStore owner;

    public RouteLayer(final ClientStore owner, final Credentials credentials, final Identifier identifier, final Dispatcher dispatcher) {
        super(credentials, identifier, dispatcher);
        this.owner = owner;
    }

    public abstract void onMapMoved(boolean shouldReportOwnLocation);

    public abstract int defaultMode();
}

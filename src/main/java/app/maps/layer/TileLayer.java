package app.maps.layer;

import android.content.Context;

import app.images.TileImageSource;
import app.services.ServiceHolder;
import maplayers.PolygonQuadTree;
import app.location.MyLocationHost;
import app.map2.MapFragmentBase;
import app.tasks.TileMarker;
import app.tiles.TileOverlayRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

public final class TileLayer extends MapOverlay
{
    public Double maxLongitude;
    public TileOverlayRequest request;
    public Double maxLatitude;
    public boolean visible;
    public Double minLatitude;
    public TileLayerConfig config;
    public Double minLongitude;

    // What the heatmap's owner (app.driver.DriverStateHandler) fills and releases when it replaces the layer.

    /** The heatmap polygons by place (null for a layer without them); the tiles draw the ones they meet. */
    public PolygonQuadTree quadTree;
    /** The polygons' extent in projected points (0 to 1, see geometry.ProjectedPoint); null while none. */
    public Double minX;
    public Double maxX;
    public Double minY;
    public Double maxY;
    /** The tile overlay now shown (client, with its request as target); null while none is shown. */
    public ServiceHolder overlayHolder;

    /** Puts the layer on a map screen's map (as onAdded does), or takes it off its map for null. */
    public final void attachTo(final Object screen) {
        if (screen == null) {
            // The owner may have removed the shown overlay through overlayHolder already: it is not removed twice.
            if (this.request != null && this.overlayHolder != null && this.overlayHolder.client == null) {
                this.request.overlay = null;
            }
            this.setTileOverlay(null);
        } else {
            this.onAdded(screen);
        }
    }

    /**
     * The old request's native overlay is removed and its reference cleared before switching. A
     * new request's existing overlay is removed too, so each request holds at most one.
     */
    public final void setTileOverlay(final TileOverlayRequest request) {
        final TileOverlayRequest previous = this.request;
        TileOverlay overlay = null;
        if (previous != request && previous != null) {
            final TileOverlay previousOverlay = (TileOverlay)previous.overlay;
            if (previousOverlay != null) {
                previousOverlay.remove();
            }
            previous.overlay = null;
        }
        this.request = request;
        if (request == null) {
            this.overlayHolder = null;
        }
        if (request != null) {
            final TileOverlay existingOverlay = (TileOverlay)request.overlay;
            if (existingOverlay != null) {
                existingOverlay.remove();
            }
            // The tile source is tied to both the request and this layer.
            final TileMarker tileMarker = new TileMarker(request, this);
            final TileOverlayOptions options = new TileOverlayOptions().visible(true).fadeIn(true).transparency(0.0f).tileProvider(tileMarker);
            final GoogleMap map = (GoogleMap)request.map;
            // Add a new tile overlay to the map
            overlay = map.addTileOverlay(options);
            // The overlay starts with the request's own flag and then takes the layer's visible
            // only if it differs.
            overlay.setVisible(request.visible);
            request.overlay = overlay;
            this.overlayHolder = new ServiceHolder(request, 0);
            this.overlayHolder.client = overlay;
            final boolean visible = this.visible;
            if (request.visible != visible) {
                request.visible = visible;
                overlay.setVisible(visible);
            }
        }
    }

    @Override
    public final void onRemoved(final Object o) {
        final MyLocationHost mapEvent = (MyLocationHost)o;
        this.setTileOverlay(null);
    }

    @Override
    public final void onAdded(final Object o) {
        final MapFragmentBase mapScreen = (MapFragmentBase)(MyLocationHost)o;
        final Context context = mapScreen.requireContext();
        final GoogleMap map = mapScreen.map;
        // Each attachment builds a fresh request for that screen's map and context.
        final TileOverlayRequest request = new TileOverlayRequest();
        request.map = map;
        request.tileSource = new TileImageSource(context, (byte) 0);
        ((TileImageSource) request.tileSource).layer = this;
        this.setTileOverlay(request);
    }
}

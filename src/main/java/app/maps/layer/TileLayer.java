package app.maps.layer;

import android.content.Context;

import app.images.TileImageSource;
import app.mapmodel.MapEvent;
import app.map2.MapFragmentBase;
import app.tasks.TileMarker;
import app.tiles.TileOverlayRequest;
import com.google.android.gms.maps.GoogleMap;

public final class TileLayer extends MapOverlay
{
    public Double maxLongitude;
    public TileOverlayRequest request;
    public Double maxLatitude;
    public boolean visible;
    public Double minLatitude;
    public TileLayerConfig config;
    public Double minLongitude;

    /**
     * The old request's native overlay is removed and its reference cleared before switching. A
     * new request's existing overlay is removed too, so each request holds at most one.
     */
    public final void setTileOverlay(final TileOverlayRequest request) {
        final TileOverlayRequest previous = this.request;
        V4.s_2 overlay = null;
        if (previous != request && previous != null) {
            final V4.s_2 previousOverlay = (V4.s_2)previous.overlay;
            if (previousOverlay != null) {
                previousOverlay.remove();
            }
            previous.overlay = null;
        }
        this.request = request;
        if (request != null) {
            final V4.s_2 existingOverlay = (V4.s_2)request.overlay;
            if (existingOverlay != null) {
                existingOverlay.remove();
            }
            // The tile source is tied to both the request and this layer.
            final TileMarker tileMarker = new TileMarker(request, this);
            final V4.t_2 options = new V4.t_2();
            options.b = true;
            options.d = true;
            options.e = 0.0f;
            options.a = new V4.v_2(tileMarker);
            final GoogleMap map = (GoogleMap)request.map;
            // Add a new tile overlay to the map
            overlay = map.addTileOverlay(options);
            // The overlay starts with the request's own flag and then takes the layer's visible
            // only if it differs.
            overlay.a(request.visible);
            request.overlay = overlay;
            final boolean visible = this.visible;
            if (request.visible != visible) {
                request.visible = visible;
                overlay.a(visible);
            }
        }
    }

    @Override
    public final void onRemoved(final Object o) {
        final MapEvent mapEvent = (MapEvent)o;
        this.setTileOverlay(null);
    }

    @Override
    public final void onAdded(final Object o) {
        final MapFragmentBase mapScreen = (MapFragmentBase)(MapEvent)o;
        final Context context = mapScreen.requireContext();
        final GoogleMap map = mapScreen.map;
        // Each attachment builds a fresh request for that screen's map and context.
        final TileOverlayRequest request = new TileOverlayRequest();
        request.map = map;
        request.tileSource = new TileImageSource(context, (byte) 0);
        this.setTileOverlay(request);
    }
}

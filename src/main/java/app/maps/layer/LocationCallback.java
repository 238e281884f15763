package app.maps.layer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Map-ready callback that MapLayer.attachSource hands to the screen's LocationListener; marks the layer ready.
 * Once attachSource replaces or drops it, cancelled is set and a late onMapReady is ignored.
 */
public final class LocationCallback implements OnMapReadyCallback {
    public final MapLayer layer;
    public boolean cancelled;

    public LocationCallback(final MapLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onMapReady(final GoogleMap map) {
        if (!cancelled) {
            layer.ready = true;
        }
    }
}

package app.tasks;

import app.maps.layer.TileLayer;
import app.tiles.TileOverlayRequest;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

/**
 * The tile provider of a layer's tile overlay: a tile that lies outside the layer's bounds (when
 * set) is empty; any other comes from the request's tile source when that is a TileProvider, and
 * is empty otherwise.
 */
public final class TileMarker implements TileProvider {
    public final TileOverlayRequest request;
    public final TileLayer layer;

    public TileMarker(TileOverlayRequest request, TileLayer layer) {
        this.request = request;
        this.layer = layer;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        if (!inBounds(x, y, zoom)) {
            return NO_TILE;
        }
        Object source = request.tileSource;
        return source instanceof TileProvider ? ((TileProvider) source).getTile(x, y, zoom) : NO_TILE;
    }

    // Web Mercator tile bounds against the layer's latitude and longitude limits.
    private boolean inBounds(int x, int y, int zoom) {
        double n = Math.pow(2, zoom);
        double west = x / n * 360.0 - 180.0;
        double east = (x + 1) / n * 360.0 - 180.0;
        double north = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / n))));
        double south = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * (y + 1) / n))));
        if (layer.minLongitude != null && east < layer.minLongitude) return false;
        if (layer.maxLongitude != null && west > layer.maxLongitude) return false;
        if (layer.minLatitude != null && north < layer.minLatitude) return false;
        if (layer.maxLatitude != null && south > layer.maxLatitude) return false;
        return true;
    }
}

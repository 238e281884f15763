package app.maps.layer;

/**
 * Settings of a tile layer (TileLayer.config); the layer reads none of them yet.
 */
public final class TileLayerConfig {
}

package app.tiles;

/**
 * A tile overlay a layer puts on one map: the map (a GoogleMap), its source of tile images, the
 * native TileOverlay once added (null before and after), and whether it is shown.
 */
public final class TileOverlayRequest {
    public Object map;
    public Object tileSource;
    public Object overlay;
    public boolean visible;
}

package app.map2;

/**
 * Where the map's camera is to go: the area it fits (bounds, as the map layer moves its camera
 * by a Square), and whether the move is animated. A CameraTargetProvider may replace it per key.
 */
public final class CameraTarget {
    public final app.api.Square bounds;
    public final boolean animated;

    public CameraTarget(app.api.Square bounds, boolean animated) {
        this.bounds = bounds;
        this.animated = animated;
    }
}

package app.ui.overlay;

import app.api.Square;

/**
 * One camera move that CameraZoomController was asked for: the square to show, whether to animate,
 * and whether the square's span is a size to keep (a sized square) rather than only a place to
 * centre on. Kept while no map is bound or while busy (queuedMove), and for the running animation
 * (pendingMove).
 */
public final class RideEventHandler {
    public final Square square;
    public final boolean animate;
    public final boolean sizedSquare;

    public RideEventHandler(Square square, boolean animate, boolean sizedSquare) {
        this.square = square;
        this.animate = animate;
        this.sizedSquare = sizedSquare;
    }
}

package app.ride;

import java.util.function.Consumer;

/**
 * What the trip details screen runs when its map or controller is there, by kind: 0 (the map is
 * ready, given the map controller) draws the trip on it; 2 and 3 (given the screen's controller,
 * the recent order activity, after the stops or the route changed) ask its map to draw again; 1
 * (run as a task once the view is set up) asks the controller, when one is there, to do so.
 * Any other kind throws.
 */
public final class ScreenCallback implements RideState, Consumer<Object>, Runnable {
    public final DetailScreen screen;
    public final int kind;

    public ScreenCallback(DetailScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void accept(Object target) {
        switch (kind) {
            case 0:
                new RouteMapConsumer(screen, 0).accept(target);
                return;
            case 2:
                new RouteMapConsumer(screen, 2).accept(target);
                return;
            case 3:
                new RouteMapConsumer(screen, 1).accept(target);
                return;
            default:
                throw new IllegalStateException("No screen callback of kind " + kind);
        }
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("No screen task of kind " + kind);
        }
        screen.optionalCallback().ifPresent(new ScreenCallback(screen, 3));
    }
}

package app.ride;

/**
 * A ride event waiting to be handled: pending runs once, when handle is called, and is cleared
 * first, so a second handle does nothing.
 */
public final class RideEventHandler {
    public Runnable pending;

    public static void handle(RideEventHandler handler) {
        Runnable event = handler.pending;
        handler.pending = null;
        if (event != null) {
            event.run();
        }
    }
}

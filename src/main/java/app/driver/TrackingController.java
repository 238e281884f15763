package app.driver;

/**
 * Runs the driver's location tracking as two update streams (locations and status). The settings
 * listener starts it when tracking is enabled and, when disabled, stops both streams of a running tracker.
 */
public final class TrackingController {
    /** One stream of tracking updates. */
    public interface Updates {
        void start();

        void stop();
    }

    public final Updates locationUpdates;
    public final Updates statusUpdates;
    public boolean running;

    public TrackingController(Updates locationUpdates, Updates statusUpdates) {
        this.locationUpdates = locationUpdates;
        this.statusUpdates = statusUpdates;
    }

    /** Starts both streams once; a running tracker is left as it is. */
    public void start() {
        if (running) {
            return;
        }
        locationUpdates.start();
        statusUpdates.start();
        running = true;
    }
}

package cancellation;

/**
 * Where a failed order cancellation is told: logger (a Logger) records the error and eventSink (a
 * Consumer of BannerEvent) shows the driver a banner.
 */
public final class CancellationHandler {
    public final Object logger;
    public final Object eventSink;

    public CancellationHandler(Object logger, Object eventSink) {
        this.logger = logger;
        this.eventSink = eventSink;
    }
}

package cardlaunch;

/** Stands in for Stripe's CardScanSheetParams (stripecardscan is not served): what one card scan is started with. */
public final class LaunchRequest {
    public final AppInfo configuration;

    public LaunchRequest(AppInfo configuration) { this.configuration = configuration; }
}

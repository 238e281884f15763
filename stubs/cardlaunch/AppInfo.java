package cardlaunch;

/** Stands in for Stripe's CardScanConfiguration (stripecardscan is not served): the Elements session a card scan belongs to, or null. */
public final class AppInfo {
    public final String elementsSessionId;

    public AppInfo(String elementsSessionId) { this.elementsSessionId = elementsSessionId; }
}

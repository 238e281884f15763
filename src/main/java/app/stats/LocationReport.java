package app.stats;

import app.api.Identifier;

/** The location statistics of one finished order, with the app standby bucket when known (else null). */
public final class LocationReport {
    public final Identifier orderId;
    public final LocationStats stats;
    public final String standbyBucket;

    public LocationReport(Identifier orderId, LocationStats stats, String standbyBucket) {
        this.orderId = orderId;
        this.stats = stats;
        this.standbyBucket = standbyBucket;
    }
}

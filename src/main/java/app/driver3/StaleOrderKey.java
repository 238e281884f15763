/*
 * Gives, for a trip, whether it is still unexpired at the time fixed at construction, as a Boolean
 * sort key.
 */
package app.driver3;

import app.trips.Trip;

import java.util.function.Function;

public final class StaleOrderKey implements Function {
    public final long cutoffTime;

    public StaleOrderKey(final long cutoffTime) {
        this.cutoffTime = cutoffTime;
    }

    @Override
    public final Object apply(final Object o) {
        final Trip trip = (Trip)o;
        return !trip.isExpiredAt(this.cutoffTime);
    }
}

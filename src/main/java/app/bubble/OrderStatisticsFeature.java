package app.bubble;

import android.os.SystemClock;

import app.api.Identifier;
import logging.Logger;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * What the order statistics steps (OrderStatisticsHandler, RestoreStateMapper) share: the orders
 * tracked so far, and the device's uptime now and when this was made. An order's restore check
 * compares the time since its transfer with the time since startElapsedRealtime: more time since
 * the transfer means the app was started again meanwhile.
 */
public final class OrderStatisticsFeature {
    public final Logger logger = Logger.forClass(OrderStatisticsFeature.class);
    /** Ids of the orders whose statistics are being collected; not synchronized, one thread only. */
    public final Set<Identifier> trackedOrderIds = new HashSet<>();
    /** The device's uptime in milliseconds (SystemClock.elapsedRealtime), read anew on each get. */
    public final Supplier<Long> elapsedRealtimeProvider = SystemClock::elapsedRealtime;
    public final long startElapsedRealtime = elapsedRealtimeProvider.get();
}

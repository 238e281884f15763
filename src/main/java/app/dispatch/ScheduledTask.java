package app.dispatch;

import app.api.Location2;
import app.bubble.ClearedNotificationsTracker;
import app.driver.TaximeterControl;
import app.init.PreferenceStore;
import app.json.JsonMap;
import app.map.TaximeterCounterUpdater;
import app.map.TaximeterListeners;
import app.messages.Taximeter;
import app.state.StateMachine;
import app.trips.ActiveTrip;
import dns.client.DnsFilterPredicate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Optional;
import logging.Logger;
import loglevel.LogLevel;

/**
 * The app's own timed steps among TaskRunnable's kinds (whose other kinds copy library internals and
 * can't compile here), by kind: 0 the taximeter tracker's tick, 3 the taximeter control's fare refresh,
 * 18 the cleared notifications' hourly cleanup. Each timed kind posts itself again on its owner's
 * handler until the owner removes it. The taximeter's moving and slow parts are its speed and idle time.
 */
public final class ScheduledTask implements Runnable {
    public final int type;
    public final Object target;

    public ScheduledTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                // Adds the time passed since the last location to the copied taximeters, once per second.
                TaximeterTracker taximeterTracker = (TaximeterTracker) target;
                Iterator it = taximeterTracker.trips.iterator();
                while (it.hasNext()) {
                    ActiveTrip activeTrip = (ActiveTrip) it.next();
                    Taximeter taximeter = (Taximeter) taximeterTracker.taximeters.get(activeTrip);
                    if (taximeter == null) {
                        continue;
                    }
                    Taximeter taximeterCopy = taximeter.copy();
                    long finishTimestamp = taximeterTracker.timeSource.now();
                    Optional listener = TaximeterListeners.listenerFor(taximeterCopy);
                    Location2 lastLocation = taximeterCopy.lastLocation;
                    // Time since the last location, or since the suspension end when no location has
                    // arrived yet; only the copy is changed.
                    long elapsed = finishTimestamp - (lastLocation != null ? lastLocation.time.longValue() : taximeterCopy.suspendedUntil);
                    // A negative span (the clock behind the last fix or the suspension end) is logged
                    // at debug level and adds nothing; the copy is still written back below.
                    if (elapsed < 0) {
                        Logger logger = TaximeterListeners.LOGGER;
                        if (logger.isEnabled(LogLevel.DEBUG)) {
                            logger.debug("Finish timestamp less then lastLocation.time or suspendedUntil. finishTimestamp = " + finishTimestamp
                                    + " LastLocation = " + taximeterCopy.lastLocation + "; suspendedUntil = " + taximeterCopy.suspendedUntil);
                        }
                    } else if (taximeterCopy.speedLimit.floatValue() == 0.0f) {
                        // A zero speed threshold counts all time as moving time; any other threshold
                        // counts the ticking time as slow, as no speed is known between fixes.
                        taximeterCopy.speedTime += elapsed;
                        listener.ifPresent(new TaximeterCounterUpdater(0, elapsed));
                    } else {
                        taximeterCopy.idleTime += elapsed;
                        listener.ifPresent(new TaximeterCounterUpdater(1, elapsed));
                    }
                    // Mode ordinal 0 must never reach here (the order's own taximeter may not be
                    // overwritten); ordinal 1 writes the copy into the trip, others keep it in the map.
                    int modeOrdinal = StateMachine.ordinal(taximeterTracker.mode);
                    if (modeOrdinal == 0) {
                        throw new RuntimeException("Can not set real taximeter!");
                    }
                    if (modeOrdinal == 1) {
                        activeTrip.taximeter = taximeterCopy;
                    }
                }
                // Ticks again in 1000 ms; stop() removes this callback, which ends the chain.
                taximeterTracker.handler.postDelayed(this, 1000L);
                return;
            }
            case 3: {
                TaximeterControl taximeterControl = (TaximeterControl) target;
                taximeterControl.roundFares = false;
                taximeterControl.refreshState();
                return;
            }
            case 18: {
                ClearedNotificationsTracker tracker = (ClearedNotificationsTracker) target;
                // Removes expired entries before saving the map; the cleanup runs again every hour.
                tracker.clearedNotifications.entrySet().removeIf(new DnsFilterPredicate(16));
                PreferenceStore preferences = tracker.preferences;
                HashMap clearedMap = tracker.clearedNotifications;
                preferences.putString("cleared_notifications", new JsonMap(clearedMap).toString());
                tracker.handler.postDelayed(tracker.cleanupTask, 3600000L);
                return;
            }
            default:
                throw new IllegalStateException("ScheduledTask kind " + type);
        }
    }
}

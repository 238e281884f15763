/*
 * Accumulates trip taximeter time and distance from location updates, and between updates lets a
 * ticking task advance working copies held per trip. start() runs only for mode 2 with a handler
 * and time source set; it snapshots a copy of each trip's taximeter into taximeters and runs tick.
 * stop() removes tick from the handler, writes the copies back to the trips for mode ordinal 1 and
 * clears the map. onLocations() stops, applies the locations to each trip's taximeter, then starts
 * again, so the new snapshot includes the totals just added.
 */
package app.dispatch;

import logging.Logger;

import app.trips.ActiveTrip;

import app.messages.OrderMessage;
import app.messages.Taximeter;

import app.map.TaximeterFieldUpdater;
import app.map.TaximeterListeners;

import app.api.Location2;

import app.geo.LocationUtils;
import app.util.RouteSnapshot;

import app.client.ClientStore;

import app.state.StateMachine;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class TaximeterTracker {
    /**
     * Read two ways: start() compares it with 2 directly, while getTaximeter() and stop() branch
     * on StateMachine.ordinal(mode).
     */
    public final int mode;
    public ClientStore handler;
    public RouteSnapshot timeSource;
    /**
     * True from a successful start() to the next stop(); addTrip() uses it to choose between
     * snapshotting one trip and trying to start.
     */
    public boolean running = false;
    public final HashSet trips = new HashSet();
    public final ScheduledTask tick = new ScheduledTask(this, 0);
    /**
     * Working copies keyed by trip; a value is null when the trip had no taximeter at snapshot
     * time.
     */
    public final HashMap taximeters = new HashMap();

    public TaximeterTracker(int mode) {
        this.mode = mode;
    }

    public final void addTrip(ActiveTrip activeTrip) {
        // Re-adding a trip keeps one set entry but, while running, replaces its map copy with a
        // fresh one; when not running, start() is tried and does nothing unless all its conditions
        // hold.
        this.trips.add(activeTrip);
        if (this.running) {
            Taximeter taximeterB = getTaximeter(activeTrip);
            if (taximeterB != null) {
                taximeterB = taximeterB.copy();
            }
            this.taximeters.put(activeTrip, taximeterB);
            return;
        }
        start();
    }

    public final Taximeter getTaximeter(ActiveTrip activeTrip) {
        // Ordinal 0 returns the order's own taximeter; ordinal 1 copies it onto the trip once and
        // returns the trip's copy from then on; any other ordinal gives null.
        int modeOrdinal = StateMachine.ordinal(this.mode);
        if (modeOrdinal != 0) {
            if (modeOrdinal != 1) {
                return null;
            }
            if (activeTrip.taximeter == null) {
                Taximeter orderTaximeter = ((OrderMessage) activeTrip.data).taximeter;
                if (orderTaximeter != null) {
                    activeTrip.taximeter = orderTaximeter.copy();
                }
            }
            return activeTrip.taximeter;
        }
        return ((OrderMessage) activeTrip.data).taximeter;
    }

    public final void start() {
        // A tracker missing its handler or time source stays idle here, and a later addTrip()
        // tries again.
        if (this.mode == 2 && !this.running && this.handler != null && this.timeSource != null) {
            this.running = true;
            Iterator it = this.trips.iterator();
            while (it.hasNext()) {
                ActiveTrip activeTrip = (ActiveTrip) it.next();
                Taximeter taximeterB = getTaximeter(activeTrip);
                if (taximeterB != null) {
                    taximeterB = taximeterB.copy();
                }
                this.taximeters.put(activeTrip, taximeterB);
            }
            // tick runs once right away, after every trip has its copy.
            this.tick.run();
        }
    }

    /** addTrip under the name the pending list's trip switch (app.support.SwitchingCallback kind 7) uses. */
    public final void track(ActiveTrip activeTrip) {
        addTrip(activeTrip);
    }

    /** The tracked trips (trips) under the pending list's name. */
    public final HashSet getTrackedItems() {
        return this.trips;
    }

    /** stop under the pending list's name. */
    public final void stopTicking() {
        stop();
    }

    public final void stop() {
        if (this.running) {
            this.running = false;
            // tick is removed before the copies are written back, so no pending tick runs after
            // stop.
            this.handler.removeCallbacks(this.tick);
            Iterator it = this.trips.iterator();
            while (it.hasNext()) {
                ActiveTrip activeTrip = (ActiveTrip) it.next();
                Taximeter taximeter = (Taximeter) this.taximeters.get(activeTrip);
                int modeOrdinal = StateMachine.ordinal(this.mode);
                if (modeOrdinal != 0) {
                    // Ordinal 1 writes the map copy, possibly null, onto the trip; ordinal 0
                    // throws.
                    if (modeOrdinal == 1) {
                        activeTrip.taximeter = taximeter;
                    }
                } else {
                    throw new RuntimeException("Can not set real taximeter!");
                }
            }
            this.taximeters.clear();
        }
    }

    // Splits the time and distance between locations into slow and moving parts by the speed threshold.
    public final void onLocations(List locations) {
        if (!locations.isEmpty()) {
            // Stopping first writes the copies back and ends ticking, so the locations below are
            // applied to the trips' own taximeters.
            stop();
            for (ActiveTrip activeTrip : (HashSet<ActiveTrip>) this.trips) {
                Taximeter taximeter = getTaximeter(activeTrip);
                if (taximeter != null) {
                    for (Location2 location : (List<Location2>) locations) {
                        Logger listenersLogger = TaximeterListeners.LOGGER;
                        // Locations earlier than suspendedUntil are skipped.
                        if (location.time < taximeter.suspendedUntil) {
                            continue;
                        }
                        Optional listener = TaximeterListeners.listenerFor(taximeter);
                        Location2 last = taximeter.lastLocation;
                        Logger utilsLogger = LocationUtils.logger;
                        long elapsed = 0L;
                        long sinceLast;
                        if (last == null) {
                            sinceLast = 0L;
                        } else {
                            sinceLast = location.time - last.time;
                        }
                        // An out-of-order location is replaced by the last one, so its elapsed
                        // time and distance both become 0.
                        if (last != null && sinceLast < 0L) {
                            LocationUtils.logger.warn("Received new location=" + location + " that is older than last location=" + last);
                            location = last;
                        } else {
                            float stepDistance = last == null ? 0.0F : LocationUtils.distance(last, location);
                            // Speed is recomputed as distance per second when the reported speed
                            // is not positive with a positive gap, or when the gap exceeds 15000
                            // ms: 150 over 30000 ms gives 5.
                            if (location.speed <= 0.0F && sinceLast > 0L || sinceLast > 15000L) {
                                location.speed = stepDistance / (sinceLast / 1000.0F);
                            }
                        }
                        long end;
                        long begin;
                        // Elapsed time counts from the last location, or from suspendedUntil when
                        // there is no last location and it is nonzero; otherwise it stays 0.
                        if (last != null) {
                            end = location.time;
                            begin = last.time;
                            elapsed = end - begin;
                        } else if (taximeter.suspendedUntil != 0L) {
                            end = location.time;
                            begin = taximeter.suspendedUntil;
                            elapsed = end - begin;
                        }
                        float distance;
                        if (last == null) {
                            distance = 0.0F;
                        } else {
                            distance = LocationUtils.distance(last, location);
                        }
                        // A step counts as speed when its speed reaches speedLimit, except that
                        // with a positive limit a location with no previous one is always idle;
                        // e.g. limit 5, speed 7 and a previous location add to speedMileage and
                        // speedTime.
                        if (!(location.speed < taximeter.speedLimit) && (!(taximeter.speedLimit > 0.0F) || last != null)) {
                            taximeter.speedMileage = taximeter.speedMileage + distance;
                            taximeter.speedTime = taximeter.speedTime + elapsed;
                            listener.ifPresent(new TaximeterFieldUpdater(listener, distance, elapsed, 1));
                        } else {
                            taximeter.idleMileage = taximeter.idleMileage + distance;
                            taximeter.idleTime = taximeter.idleTime + elapsed;
                            listener.ifPresent(new TaximeterFieldUpdater(listener, distance, elapsed, 0));
                        }
                        // The processed location becomes the reference for the next one.
                        taximeter.lastLocation = location;
                    }
                }
            }
            // Restarting takes fresh copies that include the totals just added.
            start();
        }
    }
}

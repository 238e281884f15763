/*
 * Decides from trip updates when RideEventHandler.notifyRide fires for a trip's identifier. Kind 0
 * reads a trip's offer state; any other kind reads an active trip's order state. Both notify at
 * once for a trip in the foreground. Otherwise they store a DeferredNotifier on the trip, unless
 * one is already pending.
 */
package app.bubble;

import app.api.Identifier;
import app.map.OrderStates;
import app.messages.OfferState;
import app.messages.OrderState;
import app.trips.ActiveTrip;
import app.trips.Trip;
import app.tasks2.DeferredNotifier;
import io.reactivex.rxjava3.functions.Consumer;

public final class TripStatusConsumer implements Consumer {
    public final int kind;

    public final RideEventHandler rideHandler;

    public TripStatusConsumer(RideEventHandler rideEventHandler, int i) {
        this.kind = i;
        this.rideHandler = rideEventHandler;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Trip trip = (Trip) obj;
                OfferState offerState = trip.offerState;
                Identifier id = trip.getId();
                if (offerState != null && id != null) {
                    int ordinal = offerState.ordinal();
                    RideEventHandler handler = this.rideHandler;
                    // Offer ordinals 1, 2 and 4 take the foreground-or-defer path below, ordinal 3
                    // notifies at once, and any other ordinal, 0 included, does nothing. For
                    // example, ordinal 4 on a background trip stores a deferred notifier.
                    if (ordinal != 1 && ordinal != 2) {
                        if (ordinal == 3) {
                            handler.notifyRide(id.toString());
                            return;
                        }
                        if (ordinal != 4) {
                            return;
                        }
                    }
                    String idText = id.toString();
                    DeferredNotifier pending = trip.pendingNotifier;
                    // An existing pending notifier means one is already queued, so nothing new is
                    // created or sent.
                    if (pending == null) {
                        if (trip.foreground) {
                            handler.notifyRide(idText);
                        } else {
                            // notify once the trip comes to the foreground
                            DeferredNotifier notifier = new DeferredNotifier(handler, idText, trip, 17);
                            if (pending == null) {
                                trip.pendingNotifier = notifier;
                            }
                        }
                    }
                }
                return;
            }
            default: {
                ActiveTrip activeTrip = (ActiveTrip) obj;
                Identifier id = activeTrip.getDetails().id;
                // Without an identifier there is nothing to notify.
                if (id != null) {
                    OrderState state = activeTrip.getState();
                    String idText = id.toString();
                    OrderState finishedPaid = OrderState.FINISHED_PAID;
                    RideEventHandler handler = this.rideHandler;
                    // Finished trips, paid or unpaid, notify at once even in the background. Other
                    // active states use the defer path, and states in neither set are ignored.
                    if (state != finishedPaid && state != OrderState.FINISHED_UNPAID) {
                        if (OrderStates.activeStates.contains(state)) {
                            DeferredNotifier pending = activeTrip.pendingNotifier;
                            if (pending == null) {
                                if (activeTrip.foreground) {
                                    handler.notifyRide(idText);
                                } else {
                                    DeferredNotifier notifier = new DeferredNotifier(handler, idText, activeTrip, 17);
                                    if (pending == null) {
                                        activeTrip.pendingNotifier = notifier;
                                    }
                                }
                            }
                        }
                    } else {
                        handler.notifyRide(idText);
                    }
                }
                return;
            }
        }
    }
}

package app.messaging;

import app.api.Identifier;
import io.reactivex.rxjava3.core.Single;
import java.util.concurrent.Callable;

/**
 * Gives the stored answer stream of an offer (kind 0, the only one passed): the accept request's
 * Single if there is one, else the decline's; an offer without either gives a Single that never
 * answers.
 */
public final class SubscriptionCall implements Callable<Object> {
    public final SubscriptionManager manager;
    public final Identifier tripId;
    public final int kind;

    public SubscriptionCall(SubscriptionManager manager, Identifier tripId, int kind) {
        this.manager = manager;
        this.tripId = tripId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Single accepted = manager.acceptedOffers.get(tripId);
        if (accepted != null) {
            return accepted;
        }
        Single declined = manager.declinedOffers.get(tripId);
        return declined != null ? declined : Single.never();
    }
}

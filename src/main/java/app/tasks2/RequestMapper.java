package app.tasks2;

import app.messages.DeleteProfileReason;

import app.api.Identifier;

import app.payment2.CardMethod;
import app.cards.PaymentDetails;

import app.chat.MultiCache;
import app.chat.CacheUpdateAction;

import app.driver.flow.TaskRunnable;

import kotlin.Unit;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps each incoming value to a Completable for flatMapCompletable; work is wrapped in fromAction,
 * so the cache changes only when the returned Completable is subscribed.
 */
public final class RequestMapper implements Function {
    /**
     * 0 handles a CardMethod, 1 an Identifier, and any other value a Unit.
     */
    public final int kind;
    public final MultiCache store;

    public RequestMapper(MultiCache store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0:
                CardMethod cardMethod = (CardMethod) o;
                // The reason is read from the method's value, cast to PaymentDetails.
                DeleteProfileReason deleteProfileReason = ((PaymentDetails) cardMethod.value).reason;
                DeleteProfileReason deleteProfileReason2 = DeleteProfileReason.ACCEPTED;
                MultiCache multiCache = this.store;
                // ACCEPTED and ACCEPTED_PENDING both run actions 2 then 3; for example a method
                // whose reason is ACCEPTED_PENDING triggers action 2 then 3, while any other
                // reason falls through to actions 1 then 0.
                if (deleteProfileReason == deleteProfileReason2 || deleteProfileReason == DeleteProfileReason.ACCEPTED_PENDING) {
                    multiCache.getClass();
                    // andThen() chains the two completables, so action 2 runs before action 3.
                    return Completable.fromAction(new CacheUpdateAction(multiCache, cardMethod, 2)).andThen(Completable.fromAction(new CacheUpdateAction(multiCache, cardMethod, 3)));
                }
                multiCache.getClass();
                // andThen() runs action 1 to completion before action 0.
                return Completable.fromAction(new CacheUpdateAction(multiCache, cardMethod, 1)).andThen(Completable.fromAction(new CacheUpdateAction(multiCache, cardMethod, 0)));
            case 1:
                Identifier identifier = (Identifier) o;
                MultiCache multiCache2 = this.store;
                // The primary map is checked first: a hit there runs action 1, and the fallback
                // map, with action 2, is consulted only on a primary miss.
                CardMethod cardMethod2 = (CardMethod) multiCache2.primaryEntries.get(identifier);
                if (cardMethod2 != null) {
                    return Completable.fromAction(new CacheUpdateAction(multiCache2, cardMethod2, 1));
                }
                CardMethod cardMethod3 = (CardMethod) multiCache2.fallbackEntries.get(identifier);
                // An identifier found in neither map still yields a completable, built from
                // Completable.complete(), so the chain continues.
                return cardMethod3 != null ? Completable.fromAction(new CacheUpdateAction(multiCache2, cardMethod3, 2)) : Completable.complete();
            default:
                Unit info = (Unit) o;
                MultiCache multiCache3 = this.store;
                multiCache3.getClass();
                // The Unit value is not used; the completable runs TaskRunnable kind 23 on the
                // cache when subscribed.
                return Completable.fromAction(new TaskRunnable(multiCache3, 23));
        }
    }
}

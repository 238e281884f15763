package app.binding;

import app.messages.ResultStatus;
import app.store.NotificationStore;
import app.tasks2.CardRepository;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * A function bound to one object, chosen by kind: 2 deletes a saved card through the card
 * repository (a Single of its ResultStatus), 6 takes the count of queued notification updates
 * and, when there are any, asks the notification centre to load again through the store's
 * insertions (a Completable). Any other kind throws.
 */
public final class BoundFunction implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public BoundFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2:
                // One card's deletion as a Single of its ResultStatus, so a failure does not end the others.
                return ((CardRepository) target).deleteCard(value)
                        .toSingleDefault(ResultStatus.OK)
                        .onErrorReturnItem(ResultStatus.ERROR);
            case 6: {
                NotificationStore store = (NotificationStore) target;
                int queued = (Integer) value;
                if (queued == 0) {
                    return Completable.complete();
                }
                return Completable.fromAction(() -> store.insertions.onNext(queued));
            }
            default:
                throw new IllegalStateException("No bound function of kind " + kind);
        }
    }
}

package orderupdates;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/** Where the identifiers of orders with new events go (relay). */
public final class OrderEventsSource {
    public final Subject<Object> relay = PublishSubject.create();
}

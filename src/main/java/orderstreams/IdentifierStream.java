package orderstreams;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The identifier of the last order an order stream had an event about, and those after it. */
public final class IdentifierStream {
    public final BehaviorSubject<Object> identifiers = BehaviorSubject.create();
}

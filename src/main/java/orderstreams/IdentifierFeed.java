package orderstreams;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** The identifiers of the orders an order stream has events about, as they come. */
public final class IdentifierFeed {
    public final PublishSubject<Object> identifiers = PublishSubject.create();
}

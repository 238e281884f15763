package app.messaging;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The history half of the request handler's app info (MapHelper.repository): valueSubject holds the
 * latest value (as an Optional); it is the relay that the map helper reads.
 */
public class MessageRepository implements MessageBroker {
    public final BehaviorSubject valueSubject = BehaviorSubject.create();

    public Observable getRelay() {
        return valueSubject;
    }
}

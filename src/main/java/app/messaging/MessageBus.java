package app.messaging;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The settings half of the request handler's app info (MapHelper.handler): subject holds the settings
 * as they change (as Optionals); it is the relay that the map helper reads.
 */
public class MessageBus implements MessageQueue {
    public final BehaviorSubject subject = BehaviorSubject.create();

    public Observable getRelay() {
        return subject;
    }
}

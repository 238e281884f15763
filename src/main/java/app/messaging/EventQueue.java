package app.messaging;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The events half of the request handler's app info (MapHelper.state, the screens graph's push handler
 * binding): updates passes on the events posted to it as they come; it keeps none.
 */
public final class EventQueue implements MessageSource {
    public final PublishSubject updates = PublishSubject.create();

    @Override
    public Observable getUpdates() {
        return updates;
    }
}

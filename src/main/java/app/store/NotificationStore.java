package app.store;

import app.remote.NotificationApi;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The server side of the notification centre: api sends read and archive updates; insertions and
 * deletions tell of notifications added or removed (the centre reloads on either), changes of
 * notifications updated (an open notification follows it).
 */
public final class NotificationStore {
    public final NotificationApi api;
    public final PublishSubject insertions = PublishSubject.create();
    public final PublishSubject deletions = PublishSubject.create();
    public final PublishSubject changes = PublishSubject.create();

    public NotificationStore(NotificationApi api) {
        this.api = api;
    }
}

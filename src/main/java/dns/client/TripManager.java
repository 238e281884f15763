package dns.client;

import app.core.EventRelay;
import app.mapping.ListMapper;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.CompletableSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * The notification center's state: how many notifications are loaded and the load in flight
 * (LazyDnsLookup asks the server for more through client), and the streams the server's updates
 * go to (ResultDispatcher): the unread flag, whole lists and single notifications, mapped with
 * mapper. closed stops further loads.
 */
public final class TripManager {
    public final EventRelay client;
    public final ListMapper mapper;
    public volatile boolean closed;
    public volatile int loadedCount;
    public CompletableSubject pendingLoad;
    public final Subject notifications = BehaviorSubject.create().toSerialized();
    public final Subject listUpdates = BehaviorSubject.create().toSerialized();
    public final Subject singleUpdates = PublishSubject.create().toSerialized();

    public TripManager(EventRelay client, ListMapper mapper) {
        this.client = client;
        this.mapper = mapper;
    }
}

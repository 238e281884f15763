package app.support;

import app.notifications.NotificationDetails;
import app.tasks2.MeasurementService;
import app.threading.MainThreadSchedulers;
import app.trips.TripRecord;
import dns.client.LazyDnsLookup;
import dns.client.TripManager;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Supplier;
import java.util.Collection;
import logging.Logger;

/**
 * Joins a notification centre's service (its store and local copy) to the run's notification centre
 * (dns.client.TripManager): each list the server sends (app.messages.NotificationListMessage, as
 * records) becomes the local copy, on the main thread, and the store tells the centre (insertions,
 * with the count), which shows it; when joined it asks the server for the first PAGE notifications
 * (dns.client.LazyDnsLookup). A record's texts are, in their order, the notification's title, message,
 * action's text and link; its flag (its message's flag negated) is taken as read. No file gives the
 * page size; a run without a centre (one that was never configured) is left unjoined.
 */
public final class NotificationListLoader implements Consumer<Object> {
    public static final int PAGE = 20;
    public final Logger logger = Logger.forClass(NotificationListLoader.class);
    public final MeasurementService service;

    public NotificationListLoader(MeasurementService service) {
        this.service = service;
    }

    public static MeasurementService join(MeasurementService service, TripManager center) {
        if (center == null) {
            return service;
        }
        NotificationListLoader loader = new NotificationListLoader(service);
        center.listUpdates.observeOn(MainThreadSchedulers.mainDispatcher).subscribe(loader);
        Completable.defer((Supplier<CompletableSource>) (Supplier) new LazyDnsLookup(center, PAGE))
                .subscribe(() -> { }, error -> loader.logger.error("Error on loading the notifications.", error));
        return service;
    }

    @Override
    public void accept(Object records) {
        int count;
        synchronized (service.localSource) {
            service.localSource.index.entries.clear();
            service.localSource.byId.clear();
            for (Object item : (Collection<?>) records) {
                TripRecord record = (TripRecord) item;
                NotificationDetails details = new NotificationDetails();
                details.id = record.id;
                details.title = record.firstText;
                details.message = record.secondText;
                details.actionText = record.thirdText;
                details.link = record.fourthText;
                details.read = record.flag;
                service.localSource.byId.put(details.id, details);
                service.localSource.index.entries.add(details);
            }
            count = service.localSource.index.entries.size();
        }
        service.store.insertions.onNext(count);
    }
}

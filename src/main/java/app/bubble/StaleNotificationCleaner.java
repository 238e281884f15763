/*
 * Prunes the shared per-identifier state map in RuntimeEventsFeature, and maps a trip to a
 * deferred messaging task. accept gathers the identifiers still present in an incoming collection
 * and removes every map key not among them.
 */
package app.bubble;

import app.api.Identifier;
import app.collect.NotificationCollector;
import app.trips.Trip;
import dns.client.DnsFilterPredicate;
import app.tasks2.TaskSupplier;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class StaleNotificationCleaner implements Function, Consumer {
    public final RuntimeEventsFeature registry;

    public StaleNotificationCleaner(RuntimeEventsFeature activeOrderRegistry) {
        this.registry = activeOrderRegistry;
    }

    @Override
    public final void accept(Object obj) {
        Collection collection = (Collection) obj;
        HashSet hashSet = new HashSet();
        // The filtered items go to NotificationCollector, which fills the set of identifiers to
        // keep. An empty collection leaves the set empty, so every key is removed.
        collection.stream().filter(new DnsFilterPredicate(15)).forEach(new NotificationCollector(2, this.registry, hashSet));
        HashMap notifications = RuntimeEventsFeature.statesByKey;
        // drop notifications whose identifiers are no longer present
        Iterator<Identifier> iterator = ((Set<Identifier>) notifications.keySet()).iterator();
        while (iterator.hasNext()) {
            Identifier identifier = iterator.next();
            if (!hashSet.contains(identifier)) {
                // Removing through the iterator writes through to the map and avoids a
                // ConcurrentModificationException on the key-set view.
                iterator.remove();
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        Trip trip = (Trip) obj;
        com.google.firebase.messaging.o_2 messaging = (com.google.firebase.messaging.o_2) this.registry.repository.deps.client;
        // The trip itself is not used. defer builds the task only when the Single is subscribed,
        // once per subscription.
        return Single.defer((io.reactivex.rxjava3.functions.Supplier) new TaskSupplier(messaging, 1));
    }
}

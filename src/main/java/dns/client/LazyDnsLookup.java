/*
 * Supplies a Completable for loading up to a requested count of results into a TripManager,
 * sharing one pending load through manager.pendingLoad. A running load that has not failed is
 * returned as it is. Otherwise a new CompletableSubject replaces it and a ResultBundle with the
 * requested limit is sent. Errors are pushed into that subject by ResultSubscriber, and successes
 * go to LoadResultHandler before FallbackSupplier turns the result into a Completable.
 */
package dns.client;

import app.messages.ResultBundle;

import io.reactivex.rxjava3.functions.Supplier;

import handlers.FallbackSupplier;

import java.util.Objects;

import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import app.core.EventRelay;

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.subjects.CompletableSubject;

public final class LazyDnsLookup implements Supplier {
    public final TripManager manager;
    public final int requested;

    public LazyDnsLookup(TripManager tripManager, int i) {
        this.manager = tripManager;
        this.requested = i;
    }

    @Override
    public final Object get() {
        TripManager manager = this.manager;
        // If the manager is closed, or already holds at least the requested count, the result is
        // a Completable that is already complete.
        if (!manager.closed) {
            int loaded = manager.loadedCount;
            int requested = this.requested;
            // With 20 results loaded, a request for 30 starts or joins a load, while a request for
            // 20 falls through to the empty Completable.
            if (requested > loaded) {
                CompletableSubject completableSubject = manager.pendingLoad;
                // Reuse a running load unless it ended with an error
                if (completableSubject != null && !completableSubject.hasComplete()) {
                    CompletableSubject current = manager.pendingLoad;
                    if (current.getThrowable() == null) {
                        return manager.pendingLoad;
                    }
                }
                // Replaced before the chain is built, so the error consumer below is bound to this
                // new subject rather than to a failed or completed one.
                manager.pendingLoad = CompletableSubject.create();
                EventRelay client = manager.client;
                Integer limit = requested;
                ResultBundle bundle = new ResultBundle();
                bundle.limit = limit;
                Single single = client.api.send(bundle);
                CompletableSubject subject = manager.pendingLoad;
                Objects.requireNonNull(subject);
                ResultSubscriber subscriber = new ResultSubscriber(subject);
                Objects.requireNonNull(single);
                Single subscribed = RxJavaPlugins.onAssembly(new SingleDoOnError(single, subscriber));
                // LoadResultHandler gets the requested count, kind 0 and the manager, and runs on
                // each successful reply before the flat map.
                LoadResultHandler handler = new LoadResultHandler(requested, 0, manager);
                Objects.requireNonNull(subscribed);
                Single handled = RxJavaPlugins.onAssembly(new SingleDoOnSuccess(subscribed, handler));
                FallbackSupplier supplier = new FallbackSupplier(11);
                Objects.requireNonNull(handled);
                return RxJavaPlugins.onAssembly(new SingleFlatMapCompletable(handled, supplier));
            }
        }
        return RxJavaPlugins.onAssembly(CompletableEmpty.INSTANCE);
    }
}

/*
 * Each get() builds a lazily executed Single for one HTTP request to a fixed url. It logs the url,
 * stores the performance instance back on the repository, and starts an HTTP metric only when
 * collection is enabled. It then wraps a FetchHandler over a freshly opened connection, observes
 * each outcome with a RequestConsumer, and disconnects after termination. An UnknownHostException
 * becomes a NetworkException, while any other failure is logged and rethrown unchanged.
 */
package app.init;

import app.callbacks.RequestConsumer;
import app.util.CollectionUtils;
import app.factory.ValueSupplier;
import app.fetch.FetchHandler;
import app.tasks2.ActionRunner;
import logging.Logger;
import app.logging.NetworkException;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.HttpMetric;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Every value get() uses is fixed at construction, so each call repeats the same request setup
 * with a new connection.
 */
public final class UrlFetchTask implements Supplier {
    public final TripRepository repository;
    public final String requestName;
    public final String url;
    public final List parameters;
    public final Function mapper;

    public UrlFetchTask(TripRepository repository, String requestName, String url, List parameters, Function mapper) {
        this.repository = repository;
        this.requestName = requestName;
        this.url = url;
        this.parameters = parameters;
        this.mapper = mapper;
    }

    @Override
    public final Object get() {
        try {
            List parameters = this.parameters;
            Function mapper = this.mapper;
            TripRepository tripRepository = this.repository;
            Logger logger = tripRepository.logger;
            String requestName = this.requestName;
            String url = this.url;
            logger.info(requestName + " url: " + url);
            try {
                // Whatever getOrCreate returns is written back into the repository's perfState, so
                // later calls start from that instance.
                FirebasePerformance performance = tripRepository.perfState = (FirebasePerformance) CollectionUtils.getOrCreate(tripRepository.perfState, new ValueSupplier(17));
                HttpMetric requestMetric;
                // When collection is disabled the metric stays null and FetchHandler receives
                // null.
                if (performance.isPerformanceCollectionEnabled()) {
                    requestMetric = performance.newHttpMetric(url, requestName);
                    requestMetric.start();
                } else {
                    requestMetric = null;
                }
                // openConnection does not connect yet; the request work is deferred to
                // FetchHandler, which Single.create invokes on subscription.
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                FetchHandler fetchHandler = new FetchHandler(tripRepository, httpURLConnection, parameters, mapper, requestMetric, url);
                Single single = Single.create(fetchHandler);
                RequestConsumer requestConsumer = new RequestConsumer(tripRepository, requestName, url, 2);
                Single observed = single.doOnEvent(requestConsumer);
                ActionRunner disconnectAction = new ActionRunner(httpURLConnection, 23);
                // doAfterTerminate disconnects after both success and error, but it does not run
                // when the subscription is disposed before termination.
                return observed.doAfterTerminate(disconnectAction);
            } catch (UnknownHostException e) {
                logger.info("UnknownHostException: " + e.getMessage());
                throw new NetworkException(e);
            } catch (Throwable e2) {
                logger.logException(e2);
                throw e2;
            }
        } catch (Throwable thrown) {
            // Everything is rethrown as-is, including checked exceptions, even though this
            // override declares none.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unwrapped. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

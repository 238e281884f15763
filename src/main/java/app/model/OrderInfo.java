/*
 * Bundles a request factory, a resource holder and an RxJava scheduler as final fields that are
 * set once in the constructor.
 */
package app.model;

import app.request.RequestFactory;
import app.resources.ResourceHolder;
import io.reactivex.rxjava3.core.Scheduler;
import stats.average.RunningAverage;

public final class OrderInfo {

    public final RequestFactory route;

    public final ResourceHolder driver;

    public final Scheduler meta;


    public OrderInfo(
            final RequestFactory route,
            final ResourceHolder driver,
            final RunningAverage distance,
            final Scheduler meta
    ) {
        // Values are stored exactly as given, and none is checked for null.
        this.route = route;
        this.driver = driver;
        this.meta = meta;
    }
}

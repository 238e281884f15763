package app.model;

import app.request.RequestFactory;
import app.drivers.DriverInfo;
import app.meta.OrderMeta;
import stats.average.RunningAverage;

public final class OrderInfo {

    public final RequestFactory route;

    public final DriverInfo driver;

    public final OrderMeta meta;


    /**
     * The distance argument is accepted but not stored in any field.
     */
    public OrderInfo(
            final RequestFactory route,
            final DriverInfo driver,
            final RunningAverage distance,
            final OrderMeta meta
    ) {
        this.route = route;
        this.driver = driver;
        this.meta = meta;
    }
}

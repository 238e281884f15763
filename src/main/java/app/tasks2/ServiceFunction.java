package app.tasks2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

/**
 * Reloads a list service on each change, by kind: 1 gives the notifications of the local copy, in
 * its index order.
 */
public final class ServiceFunction implements Function<Object, ObservableSource<Object>> {
    public final MeasurementService service;
    public final int kind;

    public ServiceFunction(MeasurementService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public ObservableSource<Object> apply(Object change) {
        ArrayList<Object> items;
        synchronized (service.localSource) {
            items = new ArrayList<Object>(service.localSource.index.entries);
        }
        return Observable.just((Object) items);
    }
}

package app.tasks2;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * A deferred request of a service, by kind, made as DispatchSupplier makes it: 15 asks the
 * notification link handler to open a link, and gives whether the app opened it itself (false
 * for a link off the app's base URL).
 */
public final class ServiceCallable implements Supplier<SingleSource<Object>> {
    public final int kind;
    public final Object service;
    public final Object argument;

    public ServiceCallable(int kind, Object service, Object argument) {
        this.kind = kind;
        this.service = service;
        this.argument = argument;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SingleSource<Object> get() throws Throwable {
        return (SingleSource<Object>) new DispatchSupplier(kind, service, argument).get();
    }
}

package app.tasks2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;

/** A deferred request of a service, by kind: 15 gives the notification link to open. */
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
    public SingleSource<Object> get() {
        if (argument == null) {
            return Single.error(new IllegalArgumentException("No link"));
        }
        return Single.just(argument);
    }
}

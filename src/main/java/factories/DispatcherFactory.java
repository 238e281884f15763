package factories;

import dagger.internal.Provider;
import repositories.PaymentService;
import services.ServiceHandle;

/** A service binding over the tagged dispatcher, by kind: 0 the location service, 1 the payment service. */
public final class DispatcherFactory implements Provider<Object> {
    public final Object dispatcher;
    public final int kind;

    public DispatcherFactory(Object dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? new ServiceHandle(dispatcher, 0) : new PaymentService(dispatcher);
    }
}

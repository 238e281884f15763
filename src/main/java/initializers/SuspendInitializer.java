package initializers;

import app.factory.ValueSupplier;
import app.logging.AppInfoHolder;
import kotlin.jvm.functions.Function0;

/**
 * Makes one initial value of the app info holder when first asked (its lazy wrappers, and the
 * holder's own initializer of kind 18): the value of its kind, as ValueSupplier gives it.
 */
public final class SuspendInitializer implements Function0<Object> {
    public final AppInfoHolder holder;
    public final int kind;

    public SuspendInitializer(AppInfoHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ValueSupplier(holder, kind).get();
    }
}

package app.logging;

import app.factory.ValueSupplier;
import kotlin.jvm.functions.Function0;

/**
 * Makes one value of the app info holder on first use (its lazy wrappers): the value of the
 * holder's kind, as ValueSupplier gives it for the holder.
 */
public final class StateChangeListener implements Function0<Object> {
    public final AppInfoHolder holder;
    public final int kind;

    public StateChangeListener(AppInfoHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ValueSupplier(holder, kind).get();
    }
}

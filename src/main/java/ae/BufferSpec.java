package ae;

import app.ui.event.CompanyEventData;
import io.reactivex.rxjava3.functions.BiFunction;

/**
 * The event factory of a page's bindings, by kind: kind 5 makes the company page's events (an
 * app.ui.event.CompanyEvent with its value, as CompanyEventData). Other kinds throw.
 */
public final class BufferSpec implements BiFunction<Object, Object, Object> {
    public final int kind;

    public BufferSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        if (kind != 5) {
            throw new IllegalStateException("BufferSpec kind " + kind);
        }
        return new CompanyEventData((Enum) action, value);
    }
}

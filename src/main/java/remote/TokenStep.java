package remote;

import java.util.concurrent.atomic.AtomicReference;

import app.logging.SafeAttributeStore;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Ends the token generation trace held in the reference: kind 0 on a token, kind 1 on a failure
 * (which it records on the trace first). The trace is ended once; later calls find it gone.
 */
public final class TokenStep implements Consumer<Object> {
    public final AtomicReference<SafeAttributeStore> trace;
    public final int kind;

    public TokenStep(AtomicReference<SafeAttributeStore> trace, int kind) {
        this.trace = trace;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        SafeAttributeStore store = trace.getAndSet(null);
        if (store == null) return;
        if (kind == 1) {
            store.setStringAttribute("error", String.valueOf(value));
        }
        store.close();
    }
}

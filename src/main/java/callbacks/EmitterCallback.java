package callbacks;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a queued job's outcome to the waiting emitter, by kind: 5 its value (onSuccess), 6 its
 * error (onError).
 */
public final class EmitterCallback implements Consumer<Object> {
    public final SingleEmitter<Object> emitter;
    public final int kind;

    public EmitterCallback(SingleEmitter<Object> emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5:
                emitter.onSuccess(value);
                break;
            case 6:
                emitter.onError((Throwable) value);
                break;
            default:
                throw new IllegalArgumentException("EmitterCallback kind " + kind);
        }
    }
}

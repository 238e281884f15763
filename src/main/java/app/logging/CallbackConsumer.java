/*
 * Bridges an inner Single's callbacks onto an outer SingleEmitter. Mode 0 casts the value to a
 * Throwable and calls onError. Any other mode casts it to a String token and calls onSuccess.
 */
package app.logging;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Consumer;

public final class CallbackConsumer implements Consumer {

    public final int mode;
    public final SingleEmitter target;

    public CallbackConsumer(SingleEmitter emitter, int n) {
        this.mode = n;
        this.target = emitter;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                Throwable throwable = (Throwable)object;
                this.target.onError(throwable);
                return;
            }
        }
        String token = (String)object;
        this.target.onSuccess(token);
    }
}

package app.logging;

import rxcore.TaskEmitter;
import rxfunctions.Consumer2;
import rxsingle.CreateEmitter;

/**
 * Bridges token results into an emitter: mode 0 forwards errors, any other mode forwards the
 * token.
 */
public final class CallbackConsumer implements Consumer2 {

    public final int mode;
    public final TaskEmitter target;

    public CallbackConsumer(TaskEmitter emitter, int n) {
        this.mode = n;
        this.target = emitter;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                Throwable throwable = (Throwable)object;
                ((CreateEmitter)this.target).onError(throwable);
                return;
            }
        }
        String token = (String)object;
        ((CreateEmitter)this.target).onSuccess(token);
    }
}

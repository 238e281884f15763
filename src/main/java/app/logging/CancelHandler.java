/*
 * Cancellation hook for a queued captcha request. When the subscription is disposed, it removes
 * that request's (action, emitter) pair from the owning manager's pendingListeners. Both modes run
 * the same search.
 */
package app.logging;

import app.util.HttpHeader;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.functions.Cancellable;

import java.util.Iterator;

public final class CancelHandler implements Cancellable {

    public final int mode;
    public final CaptchaClientManager owner;
    public final SingleEmitter request;

    public CancelHandler(CaptchaClientManager captchaClientManager, SingleEmitter emitter, int n) {
        this.mode = n;
        this.owner = captchaClientManager;
        this.request = emitter;
    }

    @Override
    public final void cancel() {
        switch (this.mode) {
            case 0: {
                Iterator iterator = this.owner.pendingListeners.iterator();
                while (iterator.hasNext()) {
                    // The match is by reference to the emitter, so only the entry queued for this
                    // exact subscription is taken out. The break stops after the first match.
                    if (((HttpHeader) iterator.next()).second != this.request) continue;
                    iterator.remove();
                    break;
                }
                return;
            }
        }
        Iterator iterator = this.owner.pendingListeners.iterator();
        while (iterator.hasNext()) {
            if (((HttpHeader) iterator.next()).second != this.request) continue;
            iterator.remove();
            break;
        }
    }
}

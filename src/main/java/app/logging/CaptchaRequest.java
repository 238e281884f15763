/*
 * Queues captcha token requests on a CaptchaClientManager and logs them by action. As a
 * SingleOnSubscribe, each subscription adds an (action, emitter) pair to the manager's
 * pendingListeners. It also ties a CancelHandler to the emitter so that disposing it takes the
 * pair out again. As a Consumer, it logs the action when handed a Disposable.
 */
package app.logging;

import app.util.HttpHeader;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable;

public final class CaptchaRequest implements Consumer, SingleOnSubscribe {

    public final int mode;
    public final CaptchaClientManager owner;
    public final String action;

    public CaptchaRequest(CaptchaClientManager captchaClientManager, String string, int n) {
        this.mode = n;
        this.owner = captchaClientManager;
        this.action = string;
    }

    @Override
    public void accept(Object object) {
        // The Disposable is only cast; the log line uses the captured action.
        Disposable disposable = (Disposable)object;
        this.owner.logger.info("Requested captcha token with action: " + this.action);
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (this.mode) {
            case 1: {
                CaptchaClientManager captchaClientManager = this.owner;
                captchaClientManager.pendingListeners.add(new HttpHeader(this.action, emitter));
                // Mode 1 pairs with cancel mode 0 and other modes with cancel mode 1. Both cancel
                // modes remove the same entry.
                CancelHandler cancelHandler = new CancelHandler(captchaClientManager, emitter, 0);
                emitter.setDisposable(new CancellableDisposable(cancelHandler));
                return;
            }
        }
        CaptchaClientManager captchaClientManager = this.owner;
        HttpHeader pair = new HttpHeader(this.action, emitter);
        captchaClientManager.pendingListeners.add(pair);
        CancelHandler cancelHandler = new CancelHandler(captchaClientManager, emitter, 1);
        emitter.setDisposable(new CancellableDisposable(cancelHandler));
    }
}

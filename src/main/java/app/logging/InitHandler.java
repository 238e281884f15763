/*
 * Handles each outcome of initializing the captcha client, writing the state, client, error and
 * trace fields of the shared CaptchaClientManager. Mode 0 opens a trace store when initialization
 * is subscribed. Mode 1 stores the ready client and hands the queued requests to notifyPending
 * with a PairHandler that answers each one. Any other mode handles a failure: it retries through
 * initClient while attemptsLeft is positive, or otherwise hands the queue an ActionDispatcher
 * carrying the error.
 */
package app.logging;

import app.analytics.Analytics;
import app.ui.overlay.ActionDispatcher;
import logging.Logger;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class InitHandler implements Consumer {

    public final int mode;
    public final CaptchaClientManager owner;

    public InitHandler(CaptchaClientManager captchaClientManager, int n) {
        this.mode = n;
        this.owner = captchaClientManager;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                Disposable disposable = (Disposable)object;
                this.owner.errorHandler = this.owner.traces.createStore("recaptcha_v3_client_initialization");
                return;
            }
            case 1: {
                CaptchaToken captchaClient = (CaptchaToken)object;
                this.owner.state = 3;
                this.owner.client = captchaClient;
                this.owner.error = null;
                Logger logger = this.owner.logger;
                logger.info("ReCaptchaV3 client successfully setup.");
                Analytics.track("DEV_Captcha_Inited");
                if (this.owner.attemptsLeft < 2) {
                    Analytics.track("DEV_Captcha_Reinited_After_Error");
                }
                SafeAttributeStore trace = this.owner.errorHandler;
                // The trace is closed once and cleared, so a later outcome finds null and does not
                // close it again.
                if (trace != null) {
                    trace.close();
                    this.owner.errorHandler = null;
                }
                // PairHandler mode 0 accepts an (action string, emitter) pair, the same shape
                // CaptchaRequest queues.
                this.owner.notifyPending(new PairHandler(0, this.owner, captchaClient));
                return;
            }
        }
        Throwable throwable = (Throwable)object;
        Logger logger = this.owner.logger;
        this.owner.client = null;
        Analytics.track("DEV_Captcha_Init_Error");
        // Network failures keep the cause as the error and retry while attempts remain. With none
        // left, they fall through and fail the queue.
        if (throwable instanceof NetworkException) {
            this.owner.error = throwable;
            logger.warn("Network problems during initialization of captcha client.");
            this.owner.state = 1;
            if (this.owner.attemptsLeft > 0) {
                this.owner.initClient(this.owner.siteKey);
                // Returning here skips notifyPending, so queued requests keep waiting for the
                // retry's outcome.
                return;
            }
        } else if (throwable instanceof SiteKeyException) {
            logger.error(throwable);
            this.owner.error = new IllegalStateException("ReCaptchaV3 client has bad site key.", throwable);
            this.owner.state = 4;
        } else {
            this.owner.error = throwable;
            this.owner.state = 1;
            if (this.owner.attemptsLeft > 0) {
                logger.warn("Cannot initialize captcha client.");
                this.owner.initClient(this.owner.siteKey);
                return;
            }
            logger.error(new IllegalStateException("Cannot initialize captcha client.", throwable));
        }
        // Reached only when no retry was started; the trace reference is dropped before the queue
        // is failed.
        this.owner.errorHandler = null;
        this.owner.notifyPending(new ActionDispatcher(throwable, 10));
    }
}

/*
 * Sends a code request through the abstract fetchRequest, and when a response said so, sends the
 * next one through a captcha step first. CodeResultConsumer reads each response: it clears or sets
 * waiting, may set state to 1 or 2 and may call sendCode again. State 2 gets a token from the
 * captcha repository and passes it to requestCode; any other state asks the recaptcha context of
 * the listener given to onAdded. requestCode replaces any earlier request.
 */
package app.dispatch4;

import app.captcha.RideListener;
import app.connection.PushFallbackHandler;
import app.core.util.BaseHandler;
import app.tasks2.DispatchSupplier;
import app.driver.flow.TaskRunnable;
import app.logging.CaptchaClientManager;
import app.logging.CaptchaRequest;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.reactive.single.SingleWrapper;
import app.recaptcha.RecaptchaCallback;
import app.recaptcha.RecaptchaContext;
import app.screens.ListenerContract;
import app.util.TimedValue;
import logging.Logger;

/**
 * Sends a verification code, first getting a captcha token when the last response asked for one. A
 * sender is attached to and detached from a listener through onAdded and onRemoved.
 */
public abstract class AbstractCodeSender implements ListenerContract {

    /**
     * The request started by requestCode; each new request closes the previous one, and the
     * controller's onStop closes it as well.
     */
    public Disposable subscription;

    /**
     * The repository captcha request; closed before each captcha attempt and by onRemoved.
     */
    public Disposable pending;

    /**
     * Set by CodeResultConsumer: 2 makes a waiting send take its token from the repository, any
     * other value uses the recaptcha context.
     */
    public int state;

    public String lastPhone;

    /**
     * Set while the controller is stopped; a repository token that arrives then does not become a
     * request.
     */
    public boolean sendingBlocked;

    /**
     * Every response CodeResultConsumer gets clears this, and the captcha statuses set it again;
     * while it is set, sendCode takes a captcha path instead of requesting at once.
     */
    public boolean waiting;

    public final Logger logger = Logger.forClass(this.getClass());

    public final PushFallbackHandler fallbackHandler;

    public final CaptchaClientManager repository;

    public AbstractCodeSender(CaptchaClientManager repository) {
        // The handler keeps the links this sender needs: source is this sender, listener is the
        // component from onAdded, and extra is the captcha context made on first use.
        PushFallbackHandler callback = new PushFallbackHandler();
        callback.source = this;
        this.fallbackHandler = callback;
        this.repository = repository;
    }

    /**
     * Does nothing here; SendCodeConsumer calls it with true when the repository captcha request
     * is subscribed.
     */
    public void onResult(boolean wasResolved) {
    }

    /** onResult under the name the captcha chain's end uses: progress shown (true) or not. */
    public final void showProgress(boolean show) {
        onResult(show);
    }

    /** sendCode under the name the contact screens use: action names the flow (and the captcha's action). */
    public final void logEvent(String action) {
        sendCode(action);
    }

    /**
     * Отправка кода
     */
    public final void sendCode(String phone) {
        this.lastPhone = phone;
        if (waiting) {
            // Any earlier repository captcha request is dropped, so only one runs.
            BaseHandler.closeQuietly(pending);
            if (state == 2) {
                CaptchaClientManager captchaRepository = this.repository;
                DispatchSupplier supplier = new DispatchSupplier(12, captchaRepository, phone);
                Single captcha = Single.defer(supplier);
                CaptchaRequest request = new CaptchaRequest(captchaRepository, phone, 0);
                Single single = captcha.doOnSubscribe(request);
                SendCodeConsumer onSubscribe = new SendCodeConsumer(this, 0);
                Single subscribed = single.doOnSubscribe(onSubscribe);
                TaskRunnable onFinish = new TaskRunnable(this, 19);

                // On success the token reaches requestCode through CodeResultConsumer mode 0; on
                // failure onError(2) runs. Example: a response with status ordinal 13 sets state 2
                // and waiting, so this branch runs again with the same phone.
                this.pending = subscribed.doFinally(onFinish::run)
                        .subscribe(new CodeResultConsumer(this, phone, 0),
                                new SendCodeConsumer(this, 1));
                return;
            }
            PushFallbackHandler handler = this.fallbackHandler;
            RideListener listener = (RideListener) handler.listener;
            // With no listener attached, this send is skipped without any signal.
            if (listener != null) {
                // The captcha context is created lazily once per listener, and onRemoved resets it.
                if (handler.extra == null) {
                    RecaptchaContext created = listener.createCaptcha();
                    handler.extra = created;
                    created.session = handler;
                }

                RecaptchaContext recaptcha = (RecaptchaContext) handler.extra;
                TimedValue lastRequest = recaptcha.pendingRequest;
                if (lastRequest != null) {
                    Long startedAt = (Long) lastRequest.time;
                    // Повторный запрос капчи не чаще раза в секунду
                    if (System.currentTimeMillis() - startedAt < 1000L) {
                        return;
                    }
                    ((Disposable) recaptcha.pendingRequest.value).dispose();
                    recaptcha.pendingRequest = null;
                }

                RecaptchaCallback source = new RecaptchaCallback(recaptcha, 2);
                Single request = Single.fromCallable(source);
                Disposable observer = RxJavaPlugins.onAssembly(new SingleWrapper(request))
                        .subscribe(new RecaptchaCallback(recaptcha, 0), new RecaptchaCallback(recaptcha, 1));
                // A subscription that is already disposed when subscribe returns is not recorded,
                // so the one-second guard only holds back requests still in flight.
                if (!observer.isDisposed()) {
                    recaptcha.pendingRequest = new TimedValue(observer, System.currentTimeMillis());
                }
            }
            return;
        }

        // When no captcha step is needed, the code is requested at once with no token.
        this.requestCode((String) null, phone);
    }

    @Override
    public final void onRemoved(Object component) {
        PushFallbackHandler handler = this.fallbackHandler;
        // Clearing extra makes the next listener build a fresh captcha context.
        handler.listener = null;
        if (handler.extra != null) {
            handler.extra = null;
        }
        BaseHandler.closeQuietly(pending);
    }

    @Override
    public final void onAdded(Object component) {
        fallbackHandler.listener = (RideListener) component;
    }

    public final void requestCode(String token, String phone) {
        // Closing the previous subscription first leaves at most one request open.
        BaseHandler.closeQuietly(subscription);

        // CodeResultConsumer mode 1 gets the responses and may call sendCode again;
        // SendCodeConsumer mode 2 only logs the errors.
        subscription = fetchRequest(token)
                .subscribe(new CodeResultConsumer(this, phone, 1),
                        new SendCodeConsumer(this, 2), Functions.EMPTY_ACTION);
    }

    /**
     * Called with 2 when the repository captcha request fails.
     */
    public abstract void onError(int code);

    /**
     * Builds the code request; key is the captcha token, or null for a direct send.
     */
    public abstract Maybe fetchRequest(String key);
}

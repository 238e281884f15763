/*
 * Builds the code request of the sign-up flow and recovers when it fails. Mode 0 maps a
 * ContactAttempt to a Maybe that may first wait for the user to confirm the missed-call warning,
 * then requests the code for the formatted phone, the channel and the captcha token. Other modes
 * take the request's error; if the attempt names a fallback, they move the controller to it and
 * build the flow again with the same token, and otherwise they pass the error on.
 */
package app.dispatch4;

import app.api.ContactChannel;
import app.callbacks.CodeCallbacks;
import app.data.PhoneInput;
import app.init.PhoneCode;
import app.phone.PhoneNumberProvider;
import app.phone.PhoneResult;
import app.phone.model.FormattedPhone;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Maybe;
import app.reactive.completable.CompletableOperator;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.signin.VerificationFlowCallback;
import app.signup.ContactAttempt;
import app.ui.action.SignUpAction;
import app.ui.presenter.AppCallbacks;

public final class SendCodeMapper implements Function {

    public final int mode;

    public final VerificationFlowCallback flow;

    public final String token;

    public SendCodeMapper(VerificationFlowCallback verificationFlowCallback, String str, int i) {
        this.mode = i;
        this.flow = verificationFlowCallback;
        this.token = str;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                ContactAttempt attempt = (ContactAttempt) obj;
                ContactChannel channel = attempt.channel;
                String str = this.token;
                Completable completed = CompletableEmpty.INSTANCE;
                Completable warning;
                // The warning appears only for a missed-call attempt without a token. A request
                // that carries a captcha token goes straight to the request, and SMS attempts
                // never wait.
                if (str == null) {
                    SignUpController controller = (SignUpController) this.flow.controller;
                    if (channel == ContactChannel.SERVER_MISSED_CALL) {
                        controller.dispatchAction(SignUpAction.SHOW_CALL_WARNING);
                        // The request waits for the first emission of callWarningEvents, which
                        // ResetFlagRunnable sends in its non-zero mode.
                        Single confirmation = controller.callWarningEvents.firstOrError();
                        AppCallbacks callbacks = new AppCallbacks(28);
                        warning = RxJavaPlugins.onAssembly(new CompletableOperator(8, confirmation, callbacks));
                    } else {
                        warning = RxJavaPlugins.onAssembly(completed);
                    }
                } else {
                    warning = RxJavaPlugins.onAssembly(completed);
                }
                AuthResultHandler handler = attempt.handler;
                PhoneInput input = attempt.input;
                // A phone that cannot be formatted is sent as null.
                PhoneResult result = ((PhoneNumberProvider) input.provider).format((PhoneCode) input.phoneCode, (String) input.number);
                String phone = result != null ? ((FormattedPhone) result).getValue() : null;
                ContactChannel requestChannel = attempt.channel;
                // On success, CodeCallbacks mode 1 gets the response with the attempt before the
                // subscriber does.
                return warning.andThen(handler.controller.host.api.requestCode(phone, requestChannel, str).doOnSuccess(new CodeCallbacks(attempt, 1)));
            }
            default: {
                Throwable th = (Throwable) obj;
                VerificationFlowCallback callback = this.flow;
                SignUpController controller = (SignUpController) callback.controller;
                ContactAttempt current = controller.attempt;
                controller.logger.warn("Error on sendCodeRequest", th);
                // The failed attempt's phone input moves to the fallback, so the retry uses the
                // same number. Each failure moves one step down the chain of fallbacks, until an
                // attempt with none lets the error through.
                ContactAttempt fallback = current.fallback;
                if (fallback != null) {
                    fallback.input = current.input;
                }
                Maybe next;
                if (fallback != null) {
                    controller.attempt = fallback;
                    next = callback.createVerificationFlow(this.token);
                } else {
                    next = Maybe.error(th);
                }
                return next;
            }
        }
    }
}

/*
 * Sends and checks verification codes for three kinds of owner, chosen by kind. Kind 0 serves a
 * UserInfoPresenter changing a contact, kind 2 a sign-up screen with no owner, and any other kind
 * a CodeVerificationController. fetchRequest returns the Maybe for one code request of that kind,
 * onResult shows progress for kind 1, and onError turns a non-zero error code into a
 * VerificationError command. Kind 0 keeps its running request in the presenter's
 * requestDisposable, which ClearPendingAction clears when the request ends, so only one request
 * runs at a time.
 */
package app.signin;

import app.api.VerificationChannel;
import app.callbacks.ControllerCallback;
import app.core.util.BaseHandler;
import app.dispatch4.AbstractCodeSender;
import app.dispatch4.ErrorRunnable;
import app.dispatch4.SendCodeLogger;
import app.dispatch4.SendCodeMapper;
import app.dispatch4.SignUpController;
import app.dispatch4.CodeVerificationController;
import app.dispatch4.LabeledSettings;
import app.dispatch4.SenderCodeStep;
import app.dispatch4.SenderFinishStep;
import app.dispatch4.SenderStep;
import app.driver.UserInfoPresenter;
import app.verification.VerificationError;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.logging.CaptchaClientManager;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromSupplier;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import app.maybe.MappedMaybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Maybe;
import app.state.StateMachine;
import app.tasks2.TaskSupplier;
import app.ui.command.UserInfoCommand;
import app.ui.command.VerificationCommand;

public final class VerificationFlowCallback extends AbstractCodeSender {
    /**
     * Null for kind 2; the other kinds cast it to the type that kind expects, so an owner of
     * another type fails with a ClassCastException.
     */
    public final AppComponent owner;
    /**
     * Fixed at construction: the first constructor takes it from the caller, and the sign-up
     * constructor sets 2.
     */
    public final int kind;
    /** The screen the codes are for: the owner, or (kind 2) the sign-up screen, which has no owner. */
    public final MessageFormatter controller;

    @Override
    public void onResult(boolean sending) {
        switch (this.kind) {
            case 1: {
                CodeVerificationController controller = (CodeVerificationController) this.owner;
                // Progress commands are sent only when the sending flag actually changes.
                if (controller.sending != sending) {
                    controller.sending = sending;
                    // Progress stays on while the controller is loading or a code is being sent.
                    // Example: loading true and sending false still gives true.
                    Boolean progress = controller.loading || sending;
                    controller.sendCommand(VerificationCommand.SHOW_PROGRESS, progress);
                    controller.refreshState();
                }
                return;
            }
            default:
                return;
        }
    }

    public Maybe prepareRequest(String code) {
        CodeVerificationController controller = (CodeVerificationController) this.owner;
        TaskSupplier supplier = new TaskSupplier(controller, 13);
        // The supplier runs at subscription time; SenderStep kind 0 then adapts its result before
        // SenderCodeStep maps it together with the code.
        Maybe request = RxJavaPlugins.onAssembly(new MaybeFromSupplier(supplier)).compose(new SenderStep(this, 0));
        SenderCodeStep step = new SenderCodeStep(this, code, 0);
        return RxJavaPlugins.onAssembly(new MappedMaybe(request, step, 0));
    }

    /**
     * Kind 2: requests a code for the sign-up screen's attempt (after the missed-call warning when
     * that is its channel; with token, the captcha answer); a failed request is tried again over
     * the attempt's fallback channel. Progress shows while it runs.
     */
    public Maybe createVerificationFlow(String token) {
        SignUpController signUp = (SignUpController) this.controller;
        // signUp.attempt is read when this method is called, not when the Maybe is subscribed.
        return Maybe.just(signUp.attempt)
                .flatMap(new SendCodeMapper(this, token, 0))
                .onErrorResumeNext(new SendCodeMapper(this, token, 1))
                .doOnSubscribe(new SendCodeLogger(this, 0))
                .doOnSubscribe(new SendCodeLogger(this, 1))
                .doOnError(new SendCodeLogger(this, 2))
                .doOnError(new SendCodeLogger(this, 3))
                .doFinally(new ErrorRunnable(this, 1));
    }

    @Override
    public final Maybe fetchRequest(String code) {
        switch (this.kind) {
            case 2:
                return createVerificationFlow(code);
            case 0: {
                UserInfoPresenter presenter = (UserInfoPresenter) this.owner;
                Disposable pending = presenter.requestDisposable;
                Maybe result;
                // A new request is sent only when no earlier one is still running.
                if (pending == null || pending.isDisposed()) {
                    LabeledSettings settings = presenter.phoneNumberState;
                    // Without a target there is nothing to send, so the empty Maybe below is
                    // returned.
                    if (settings.target != null) {
                        int ordinal = settings.type.ordinal();
                        VerificationChannel channel;
                        // Settings type ordinal 0 uses SERVER_SMS, ordinal 1 uses EMAIL, and any
                        // other ordinal sends a null channel.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                channel = null;
                            } else {
                                channel = VerificationChannel.EMAIL;
                            }
                        } else {
                            channel = VerificationChannel.SERVER_SMS;
                        }
                        Maybe request = presenter.getApi()
                                .sendVerificationCode(presenter.phoneNumberState.target, channel, code)
                                .doOnSubscribe(new ControllerCallback(this, 29));
                        ClearPendingAction clearLoading = new ClearPendingAction(this, 0);
                        // cache() makes the caller's subscription and the one below share a single
                        // API call, and loading is turned off when that call ends.
                        result = BaseHandler.applySchedulers(RxJavaPlugins.onAssembly(new MaybeDoFinally(request, clearLoading))).cache();
                        ClearPendingAction clearRequest = new ClearPendingAction(this, 1);
                        // This internal subscription runs the request even if the caller never
                        // subscribes. When it ends, ClearPendingAction kind 1 nulls
                        // requestDisposable so the next request may start, and the channel result
                        // goes to ChannelResultHandler.
                        presenter.requestDisposable = (Disposable) RxJavaPlugins.onAssembly(new MaybeDoFinally(result, clearRequest))
                                .subscribe(new ChannelResultHandler(0, this, channel), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                        return result;
                    }
                }
                // An empty Maybe completes without a value, so a request made while another runs,
                // or without a target, sends nothing.
                result = RxJavaPlugins.onAssembly(MaybeEmpty.INSTANCE);
                return result;
            }
            default: {
                // Other kinds run the prepared request with SenderStep hooks on subscribe and on
                // success, then apply the controller's requestTransformer. SenderFinishStep kind 0
                // runs on termination, and kind 1 runs finally, including on disposal.
                Maybe request = this.prepareRequest(code).doOnSubscribe(new SenderStep(this, 1));
                SenderCodeStep step = new SenderCodeStep(this, code, 1);
                Maybe chained = RxJavaPlugins.onAssembly(new MappedMaybe(request, step, 2))
                        .doOnSuccess(new SenderStep(this, 2))
                        .doOnSuccess(new SenderStep(this, 3))
                        .doOnTerminate(new SenderFinishStep(this, 0))
                        .compose(((CodeVerificationController) this.owner).requestTransformer);
                SenderFinishStep finish = new SenderFinishStep(this, 1);
                return RxJavaPlugins.onAssembly(new MaybeDoFinally(chained, finish));
            }
        }
    }

    public VerificationFlowCallback(AppComponent owner, CaptchaClientManager captchaClientManager, int kind) {
        super(captchaClientManager);
        this.kind = kind;
        this.owner = owner;
        // For every kind but 2 both fields hold the same object.
        this.controller = owner;
    }

    /** Kind 2: the code sender of a sign-up screen. */
    public VerificationFlowCallback(SignUpController signUp, CaptchaClientManager captchaClientManager) {
        super(captchaClientManager);
        this.kind = 2;
        this.owner = null;
        this.controller = signUp;
    }

    @Override
    public final void onError(int code) {
        switch (this.kind) {
            case 2:
                // The captcha could not be answered: the sign-up screen shows its verification error.
                if (code != 0) {
                    new ErrorRunnable(this, 0).run();
                }
                return;
            case 0: {
                AppComponent component = (UserInfoPresenter) this.owner;
                // Code 0 shows nothing; any other code is grouped by StateMachine.ordinal, with
                // category 0 sent as VerificationError 12 and every other category as 11.
                if (code != 0) {
                    int category = StateMachine.ordinal(code);
                    UserInfoCommand command = UserInfoCommand.SHOW_VERIFICATION_ERROR;
                    if (category != 0) {
                        component.sendCommand(command, new VerificationError(11));
                    } else {
                        component.sendCommand(command, new VerificationError(12));
                    }
                }
                return;
            }
            default: {
                AppComponent component = (CodeVerificationController) this.owner;
                // Same mapping as kind 0, sent as a verification command to the
                // CodeVerificationController.
                if (code != 0) {
                    int category = StateMachine.ordinal(code);
                    VerificationCommand command = VerificationCommand.SHOW_VERIFICATION_ERROR;
                    if (category != 0) {
                        component.sendCommand(command, new VerificationError(11));
                    } else {
                        component.sendCommand(command, new VerificationError(12));
                    }
                }
                return;
            }
        }
    }
}

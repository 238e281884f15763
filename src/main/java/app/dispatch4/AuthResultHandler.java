/*
 * Handles the permission and authentication steps of a SignUpController, and mode picks the job.
 * As a CompletableOnSubscribe it asks for one phone permission and hands the emitter to every
 * answer callback. As a Consumer it passes on optional results, shows authentication errors on the
 * SMS code screen or the sign-up screen, and stores a chosen phone code. It also turns a code
 * response into an authentication run whose end clears the controller's smsController.
 */
package app.dispatch4;

import app.api.CodeResponse;
import app.bubble.SwitchFunction;
import app.diagnostics.LoggingConsumer;
import app.driver.flow.ActionConsumer;
import errors.ErrorUtils;
import app.events.EventSubject;
import app.init.PhoneCode;
import app.logging.Permission;
import app.logging.PermissionRequester;
import app.mapping.VerificationErrors;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorComplete;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import app.screens.ForwardingConsumer;
import app.supplier.ViewFactorySupplier;
import app.task.retry.CallbackAdapter;
import app.tasks.CallbackTask;
import app.ui.action.CodeScreenAction;
import app.ui.action.SignUpAction;
import app.verification.VerificationError;
import logging.Logger;

import java.util.Optional;

public final class AuthResultHandler implements Consumer, CompletableOnSubscribe {

    public final int mode;

    public final SignUpController controller;

    public AuthResultHandler(SignUpController signUpController, int i) {
        this.mode = i;
        this.controller = signUpController;
    }

    @Override
    public void subscribe(CompletableEmitter obs) {
        // Mode 2 asks for CALL_LOG and every other mode asks for PHONE_STATE; the granted, denied
        // and rationale answers each get a CallbackAdapter of mode 2 over the same emitter.
        switch (this.mode) {
            case 2: {
                PermissionRequester permissions = this.controller.host.getPermissions();
                CallbackAdapter grantedCallback = new CallbackAdapter(obs, 2);
                CallbackAdapter deniedCallback = new CallbackAdapter(obs, 2);
                CallbackAdapter rationaleCallback = new CallbackAdapter(obs, 2);
                permissions.requestPermission(Permission.CALL_LOG, grantedCallback, deniedCallback, rationaleCallback);
                return;
            }
            default: {
                PermissionRequester permissions = this.controller.host.getPermissions();
                CallbackAdapter grantedCallback = new CallbackAdapter(obs, 2);
                CallbackAdapter deniedCallback = new CallbackAdapter(obs, 2);
                CallbackAdapter rationaleCallback = new CallbackAdapter(obs, 2);
                permissions.requestPermission(Permission.PHONE_STATE, grantedCallback, deniedCallback, rationaleCallback);
                return;
            }
        }
    }

    @Override
    public void accept(Object obj) {
        SignUpAction errorAction = SignUpAction.SHOW_VERIFICATION_ERROR;
        SignUpController owner = this.controller;
        switch (this.mode) {
            case 0: {
                Optional optional = (Optional) obj;
                EventSubject events = owner.resultEvents;
                // An empty Optional sends nothing; a present value is passed to resultEvents.
                optional.ifPresent(new ForwardingConsumer(events, 3));
                return;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                int kind = ErrorUtils.classify(th);
                // Kinds 2 and 3 are not logged as errors; SendCodeConsumer treats kind 2 as no
                // connection.
                if (kind != 3 && kind != 2) {
                    owner.logger.error("Error on authentication.", th);
                }
                owner.setProgress(false);
                // In the phone flow with an SMS code screen open, the error goes there: loading
                // stops, a RetryStep wraps the current step with a retry task, and error 10 is
                // dispatched. Otherwise the sign-up screen shows it, but only while it has a view.
                if (owner.authMethod.equals("phone")) {
                    SmsCodeController smsController = owner.smsController;
                    if (smsController != null) {
                        CallbackAdapter retry = new CallbackAdapter(owner, 3);
                        smsController.setLoading(false);
                        smsController.setStep(new RetryStep(smsController, new CallbackTask(22, smsController, retry), smsController.step));
                        VerificationError error = new VerificationError(10);
                        smsController.dispatch(CodeScreenAction.SHOW_VERIFICATION_ERROR, error);
                        return;
                    }
                }
                if (owner.getView() != null) {
                    owner.dispatch(errorAction, new VerificationError(10));
                }
                return;
            }
            case 5: {
                CodeResponse action = (CodeResponse) obj;
                // Once the controller is destroyed, responses are ignored.
                if (!owner.destroyed) {
                    // An error mapped from the response is shown first, whatever the status.
                    VerificationError errorArgs = VerificationErrors.fromResponse(action);
                    if (errorArgs != null) {
                        owner.dispatch(errorAction, errorArgs);
                    }
                    // Status ordinals 1 and 4 go on to authentication, ordinal 2 throws, and any
                    // other returns. Example: ordinal 3 only shows the mapped error.
                    int ordinal = action.status.ordinal();
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            throw new RuntimeException("NotRequired verification code on login by phone");
                        }
                        if (ordinal != 4) {
                            return;
                        }
                    }
                    Maybe authentication = owner.authenticator.authenticate(owner, new ViewFactorySupplier(19, owner, action), new ActionConsumer(owner, 25));
                    Logger logger = owner.logger;
                    Maybe logged = authentication.doOnSuccess(new LoggingConsumer(logger, 15));
                    Predicate alwaysTrue = Functions.alwaysTrue();
                    // Authentication errors end the Maybe as completed, so the completion action
                    // below also runs after a failure.
                    Maybe tolerant = RxJavaPlugins.onAssembly(new MaybeOnErrorComplete(logged, alwaysTrue));
                    SwitchFunction mapper = new SwitchFunction(27);
                    Completable completable = RxJavaPlugins.onAssembly(new MaybeFlatMapCompletable(tolerant, mapper));
                    // On completion, ResetFlagRunnable mode 0 clears owner.smsController.
                    ResetFlagRunnable onComplete = new ResetFlagRunnable(owner, 0);
                    Consumer onError = Functions.ON_ERROR_MISSING;
                    CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
                    completable.subscribeWith(observer);
                    Disposable[] subscriptions = {observer};
                    // The observer is kept in owner.disposables rather than returned.
                    owner.disposables.addAll(subscriptions);
                }
                return;
            }
            default: {
                // The code is stored on phoneInput, where SendCodeMapper and SendCodeLogger read
                // it, before the view is updated.
                PhoneCode phoneCode = (PhoneCode) obj;
                owner.phoneInput.phoneCode = phoneCode;
                owner.dispatch(SignUpAction.SET_PHONE_CODE, phoneCode);
                return;
            }
        }
    }
}

/*
 * Code-entry screen for the phone step of the sign-up flow, backed by a SignUpController that
 * holds the current contact attempt and phone input. The delivery type comes from the attempt's
 * channel and the message from the formatted phone. A typed code is handed to a callable over the
 * attempt, and calls are requested on the missed-call channel.
 */
package app.dispatch4;

import app.api.CodeResponse;
import app.api.ContactChannel;
import app.callbacks.CodeCallbacks;
import app.concurrent.IndexedCallable;
import app.connection.PushFallbackHandler;
import app.data.PhoneInput;
import app.init.PhoneCode;
import app.messages.IncomingMessage;
import app.phone.PhoneNumberProvider;
import app.phone.PhoneResult;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.signup.ContactAttempt;

public final class SmsCodeController extends BaseCodeController {

    public final SignUpController owner;

    /** The sign-up screen of a controller under construction, for owner() until owner is set. */
    private static final ThreadLocal<SignUpController> BUILDING = new ThreadLocal<>();

    public SmsCodeController(SignUpController user, PushFallbackHandler receiver, CodeResponse response) {
        // The super constructor already calls getDeliveryType and createStep, before owner can be
        // assigned, so user is handed to owner() through BUILDING until then.
        super(receiver, building(user, response), null, "signup");
        this.owner = user;
        // Removed once owner is set, since owner() no longer reads it after that.
        BUILDING.remove();
    }

    private static CodeResponse building(SignUpController user, CodeResponse response) {
        BUILDING.set(user);
        return response;
    }

    /** owner, or while the constructor still runs, the sign-up screen it was given. */
    public final SignUpController owner() {
        return owner != null ? owner : BUILDING.get();
    }

    @Override
    public final int getDeliveryType() {
        // Channel ordinal 0 gives type 1 and ordinal 3 gives type 2, as in SendCodeLogger; any
        // other channel throws, even during construction.
        switch (this.owner().attempt.channel.ordinal()) {
            case 0:
                return 1;
            case 3:
                return 2;
            default:
                throw new IllegalArgumentException("Wrong type of ContactChannel");
        }
    }

    @Override
    public final PhoneResult getMessageModel() {
        // This reads owner directly rather than through owner(), so it depends on being called
        // after construction, as it is when showMessage runs from onStart.
        PhoneInput input = this.owner.phoneInput;
        return ((PhoneNumberProvider) input.provider).format((PhoneCode) input.phoneCode, (String) input.number);
    }

    @Override
    public final void submitCode(String code) {
        ContactAttempt attempt = this.owner.attempt;
        // Submission runs as a completable whose errors are swallowed. CodeCallbacks mode 9 runs
        // when it ends, however it ends, and the subscription joins this controller's disposables.
        IndexedCallable callable = new IndexedCallable(21, attempt, code);
        Completable task = RxJavaPlugins.onAssembly(new CompletableFromCallable(callable)).doFinally(new CodeCallbacks(this, 9));
        Predicate alwaysTrue = Functions.alwaysTrue();
        Disposable[] subscriptions = {RxJavaPlugins.onAssembly(new CompletableOnErrorComplete(task, alwaysTrue)).subscribe()};
        this.disposables.addAll(subscriptions);
    }

    @Override
    public final Boolean isValid(IncomingMessage event) {
        return null;
    }

    @Override
    public final Maybe requestCall(String phoneNumber, String publicKey) {
        // The key goes in the same argument that SendCodeMapper fills with the captcha token.
        return this.host.api.requestCode(phoneNumber, ContactChannel.SERVER_MISSED_CALL, publicKey);
    }

    @Override
    public final String getScreenName() {
        return "SmsCodeOnLoginController";
    }
}

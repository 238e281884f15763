package app.dispatch4;

import app.connection.PushFallbackHandler;
import app.data.PhoneInput;
import app.events.EventSubject;
import app.signin.MessageFormatter;
import app.signup.ContactAttempt;
import app.ui.action.SignUpAction;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;
import logging.Logger;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The phone sign-up screen: a code is requested for phoneInput over attempt's channel (on failure
 * the attempt's fallback takes over), entered on the code screen held in smsController, and then
 * authenticator signs the driver in. With authMethod "phone" auth errors show on the open code
 * screen. callWarningEvents gets a Unit when the user confirms the missed-call warning;
 * resultEvents gets the auth results. The view and its events belong to the concrete
 * screen, which must also set eventFactory before the first dispatch.
 */
public abstract class SignUpController extends MessageFormatter {
    /** Shows the code screen that codeScreen builds, opened with open(id), and signs in with its code. */
    public interface Authenticator {
        Maybe authenticate(SignUpController controller, Supplier codeScreen, Consumer open);
    }

    public final Logger logger = Logger.forClass(SignUpController.class);
    public final String authMethod;
    public final PhoneInput phoneInput;
    public final Authenticator authenticator;
    public final PublishSubject<Unit> callWarningEvents = PublishSubject.create();
    /** The codes typed on the code screen (smsController), for the authenticator to sign in with. */
    public final PublishSubject<String> codeEvents = PublishSubject.create();
    public final EventSubject resultEvents = new EventSubject();
    public ContactAttempt attempt;
    public SmsCodeController smsController;
    public screen.ScreenView view;
    public boolean progress;
    public boolean destroyed;

    public SignUpController(PushFallbackHandler handler, String authMethod, PhoneInput phoneInput, Authenticator authenticator) {
        super(handler);
        this.authMethod = authMethod;
        this.phoneInput = phoneInput;
        this.authenticator = authenticator;
    }

    /** The shown view, null while none is attached. */
    public final screen.ScreenView getView() {
        return view;
    }

    @Override
    public void onViewAttached(screen.ScreenView view) {
        this.view = view;
    }

    @Override
    public void onViewDetached(screen.ScreenView view) {
        if (this.view == view) {
            this.view = null;
        }
    }

    /** Tells the view only when progress changes. */
    public final void setProgress(boolean progress) {
        if (this.progress != progress) {
            this.progress = progress;
            dispatch(SignUpAction.SHOW_PROGRESS, progress);
        }
    }

    public final void dispatchAction(SignUpAction action) {
        signal(action);
    }

    @Override
    public void onDestroy() {
        destroyed = true;
    }
}

package dispatch;

import app.dispatch4.AuthResultHandler;
import app.dispatch4.PhoneSignUpScreen;
import app.dispatch4.SignUpController;
import app.dispatch4.SmsCodeController;
import app.driver.flow.DriverRegistrationScreen;
import app.messages.VerificationStatus;
import app.nav.BaseActivityController;
import app.session2.ConnectionManager;
import app.signin.MessageFormatter;
import app.triggers.Trigger;
import auth.Credentials;
import com.lanviren.taxi.android.presentation.auth.AuthActivity;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.MaybeSubject;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Registration step that holds the chain. Made with the screen only, it is the sign-in: it is done
 * for a driver with a token (or stored credentials that have not expired), else it opens the phone
 * sign-up page (AuthActivity), which asks for a code; the code page then opens over it, and the
 * code that signs the driver in (SignInApi.checkCode keeps its token and signs in) closes both
 * pages. Made with a screen to wait for, it is done while that screen is started.
 */
public final class BaseStepHolder extends BaseStep implements SignUpController.Authenticator {
    public final MessageFormatter target;
    /** The open sign-up page, while there is one. */
    public SignUpController signUp;
    /** The check of the codes typed on the last code page opened (a new code page replaces it). */
    public Disposable checking;

    public BaseStepHolder(DriverRegistrationScreen screen) {
        super(screen);
        this.target = null;
    }

    public BaseStepHolder(DriverRegistrationScreen screen, MessageFormatter target) {
        super(screen);
        this.target = target;
    }

    @Override
    public String getStepName() {
        return "BaseStepHolder";
    }

    @Override
    public boolean isComplete() {
        if (target != null) {
            return target.started;
        }
        ConnectionManager manager = getScreen();
        Credentials credentials = manager.credentials;
        return manager.userToken != null || (credentials != null && !credentials.isExpired());
    }

    /**
     * The step before it was reset (the connection or the driver's sign-in changed): the sign-in runs
     * again for a driver no longer signed in (signed out), and so do the registration's steps that follow it
     * (the wait for the driver's profile, vehicle, documents, first sign-in, end page), as for a driver who signs
     * in during the run.
     */
    @Override
    public void onNextStepStarted() {
        super.onNextStepStarted();
        if (target == null && !isComplete()) {
            disable();
            screen.successStep.disable();
            screen.firstSignInStep.disable();
            screen.documentsStep.disable();
            screen.vehicleInfoStep.disable();
            screen.itemStep.disable();
        }
    }

    /** Done (a sign-in made elsewhere too): the sign-up page still open goes. */
    @Override
    public void onEnabled() {
        super.onEnabled();
        SignUpController page = signUp;
        if (page != null) {
            signUp = null;
            page.close();
        }
    }

    @Override
    public void loadData() {
        if (target != null || !canRun() || signUp != null) {
            return;
        }
        // The page is opened once; the chain runs this again on each connection change.
        PhoneSignUpScreen page = new PhoneSignUpScreen(screen.handler, this);
        signUp = page;
        disposables.add(startTask(() -> page, id -> ((BaseActivityController) view()).startScreen(AuthActivity.class, (Integer) id, flow.transition))
                .subscribe(closed -> {
                    boolean left = signUp == page;
                    signUp = null;
                    if (canRun() && isComplete()) {
                        advance();
                    } else if (left) {
                        // The driver left the phone page (Back) before signing in: the flow ends, and the app with it.
                        screen.finish();
                    }
                }));
    }

    /**
     * Opens the code page (the page codeScreen makes, with open) and checks each code typed there:
     * a check that fails shows its error on the code page (AuthResultHandler mode 1), an answer
     * that is no success leaves the page as it is. The code page lives with this step, not with
     * the sign-up page's subscriptions, which end while the code page is in front. The result is
     * given once a code has signed the driver in.
     */
    @Override
    public Maybe authenticate(SignUpController controller, Supplier codeScreen, Consumer open) {
        MaybeSubject<Trigger> signedIn = MaybeSubject.create();
        disposables.add(startTask(codeScreen, open).subscribe());
        if (checking != null) {
            checking.dispose();
        }
        checking = controller.codeEvents
                .flatMapMaybe(code -> screen.host.api.checkCode(controller.smsController.phoneNumber, code)
                        .doOnError(new AuthResultHandler(controller, 1)).onErrorComplete())
                .filter(status -> status == VerificationStatus.SUCCESS)
                .firstElement()
                .subscribe(status -> {
                    SmsCodeController page = controller.smsController;
                    signedIn.onSuccess(new Trigger() {
                    });
                    signUp = null;
                    if (page != null) {
                        page.close();
                    }
                    controller.close();
                });
        disposables.add(checking);
        return signedIn;
    }
}

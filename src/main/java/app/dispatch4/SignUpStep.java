package app.dispatch4;

import app.driver.flow.DriverRegistrationScreen;
import app.signin.SignUpState;

/**
 * A registration step of the sign-up: it is done once isReady says what it waits for is there.
 * getModel is what sign-up knows so far (the driver's location), made on first use from the session.
 */
public abstract class SignUpStep extends AccountDataStep {
    public SignUpState signUpState;

    public SignUpStep(DriverRegistrationScreen screen) {
        super(screen);
    }

    public abstract boolean isReady();

    @Override
    public boolean isCompleted() {
        return isReady();
    }

    public final SignUpState getModel() {
        if (signUpState == null) {
            signUpState = new SignUpState(screen.sessionViewModel());
        }
        return signUpState;
    }
}

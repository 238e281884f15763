package dispatch;

import app.driver.flow.DriverRegistrationScreen;
import app.signin.MessageFormatter;

/**
 * Registration step that holds the chain while a screen is not started: the registration screen
 * itself, or the screen given. A screen's start resumes the chain (DriverRegistrationScreen
 * onStart), which finds the step complete and goes on.
 */
public final class BaseStepHolder extends BaseStep {
    public final MessageFormatter target;

    public BaseStepHolder(DriverRegistrationScreen screen) {
        this(screen, screen);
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
        return target.started;
    }
}

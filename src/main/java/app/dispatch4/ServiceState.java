package app.dispatch4;

import app.nav.BaseActivityController;
import app.ui.contract.ScreenTransition;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;

import java.util.function.Consumer;

/**
 * Opens a registration step's page, by kind, given the page's controller id. Kind 4 (the sign-up
 * step that waits for the driver's location): the sign-in status page, with the host's transition.
 */
public final class ServiceState implements Consumer<Object> {
    public final FlowStep step;
    public final int kind;

    public ServiceState(FlowStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void accept(Object id) {
        ScreenTransition transition = step.host.nextTransition;
        step.trace("showSignUpPage", new Object[]{id, transition});
        ((BaseActivityController) step.navigator()).navigate(SignInStatusActivity.class, (Integer) id, transition);
    }
}

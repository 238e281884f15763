package dispatch;

import app.driver.flow.ProfileStep;
import app.ui.contract.ScreenTransition;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result callback of the profile step's list page. Kind 0 gets the closed page: a chosen profile
 * has already moved the step on (selectProfile), so the page goes back to the screen as its result (the chain
 * goes on), and only a page closed without a choice sends the user back. Any other kind gets a failure, which is
 * logged and also sends the user back.
 */
public final class ProfileStepHandler implements Consumer<Object> {
    public final ProfileStep step;
    public final int kind;

    public ProfileStepHandler(ProfileStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        step.loading = false;
        if (kind == 0) {
            if (step.profileSelected) {
                // The choice moved the step on while the page was open, when the chain ran no step: the page's result
                // goes back to the screen, whose chain goes on.
                step.screen.handleResult(value);
                return;
            }
        } else {
            step.logger.error("Error on SelectProfileController.", (Throwable) value);
        }
        step.screen.nextTransition = ScreenTransition.LEFT_TO_RIGHT;
        step.getNavigator().goBack();
    }
}

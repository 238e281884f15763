/*
 * Handles the documents task of the documents step (a DriverFlowStep) and moves the flow on from
 * its outcome. The kind passed in picks the role: 0 reads the task's RegistrationScreenPresenter
 * result, and any other kind treats the value as the task's error. Each branch sets the screen's
 * nextTransition before it navigates, so the next page move uses that direction.
 */
package app.driver.flow;

import app.driver.RegistrationScreenPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import app.ui.contract.ScreenTransition;

public final class DriverDocumentsHandler implements Consumer {
    public final int kind;
    public final DriverFlowStep step;

    public DriverDocumentsHandler(DriverFlowStep step, int kind) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                DriverFlowStep current = this.step;
                DriverRegistrationScreen screen = current.screen;
                // When rightToLeft is true the step advances with a forward (right-to-left) move.
                // Otherwise the navigator goes back with a left-to-right move.
                if (((RegistrationScreenPresenter) obj).rightToLeft) {
                    screen.nextTransition = ScreenTransition.RIGHT_TO_LEFT;
                    current.advance();
                    return;
                } else {
                    screen.nextTransition = ScreenTransition.LEFT_TO_RIGHT;
                    current.getNavigator().goBack();
                    return;
                }
            }
            default: {
                // An error is logged on the step's logger and then handled like a backward result.
                Throwable th = (Throwable) obj;
                DriverFlowStep current = this.step;
                current.logger.error("Error on DriverDocumentsController.", th);
                current.screen.nextTransition = ScreenTransition.LEFT_TO_RIGHT;
                current.getNavigator().goBack();
                return;
            }
        }
    }
}

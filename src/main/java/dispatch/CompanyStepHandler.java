package dispatch;

import app.ui.contract.ScreenTransition;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result callback of the company step's page. Kind 0 gets the closed page: the company is chosen,
 * so the chain moves forward. Any other kind gets a failure, which is logged and sends the user
 * back.
 */
public final class CompanyStepHandler implements Consumer<Object> {
    public final BaseStep step;
    public final int kind;

    public CompanyStepHandler(BaseStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            step.screen.nextTransition = ScreenTransition.RIGHT_TO_LEFT;
            step.advance();
            return;
        }
        step.logger.error("Error on SelectCompanyController.", (Throwable) value);
        step.screen.nextTransition = ScreenTransition.LEFT_TO_RIGHT;
        step.getNavigator().goBack();
    }
}

package app.flow;

import app.driver.ViewSlot;
import app.controller.BaseController;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StepFlow;
import screens.SwitchPresenter;

/**
 * The mode choice page (ScreenBinding case 0): back button, title and the list of modes. title
 * and modes are set by the page's presenter; the back button is found by its id name in the
 * hosting activity.
 */
public final class ScreenState extends BaseController {
    public final StepFlow backButton = new StepFlow(this, new ViewSlot("mode_back"));
    public SimplePresenter title;
    public SwitchPresenter modes;

    public ScreenState(PresenterContext context) {
        super(context);
    }
}

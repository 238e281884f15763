package app.navigation;

import app.controller.BaseController;
import app.screens.InputPresenter;
import app.screens.PresenterContext;

/**
 * A form whose text fields are walked in order (name, surname, email, phone number): first to
 * fourth. Each field's error is cleared before its typed text is sent (DispatchRunnable). A
 * field a form lacks stays null.
 */
public abstract class NavigationScreen extends BaseController {
    public InputPresenter first;
    public InputPresenter second;
    public InputPresenter third;
    public InputPresenter fourth;

    public NavigationScreen(PresenterContext context) {
        super(context);
    }
}

package app.ui.navigation;

import app.screens.PresenterContext;
import app.screens.SimplePresenter;

import app.controller.ExtendedController;

/**
 * Controller state holding two simple presenters, assigned after construction.
 */
public final class DualButtonState extends ExtendedController {
    public SimplePresenter firstButton;
    public SimplePresenter secondButton;

    public DualButtonState(PresenterContext context) {
        super(context);
    }
}

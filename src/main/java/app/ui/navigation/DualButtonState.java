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
    /** The instruction page's title and text as its view presenter (app.flow.ScreenBinding) sets them. */
    public SimplePresenter title;
    public SimplePresenter instruction;

    public DualButtonState(PresenterContext context) {
        super(context);
    }
}

package app.mapping2;

import app.screens.PresenterContext;
import app.screens.StepFlow;
import app.screens.ItemsPresenter;

import app.controller.BaseController;

/**
 * Controller that adds two step flows and an items presenter, set after construction.
 */
public final class ExtendedPresenter
extends BaseController {
    public StepFlow store;
    public StepFlow primaryStore;
    public ItemsPresenter secondaryStore;
    /** The top-up methods page's back and close buttons and its methods as app.flow.ScreenBinding sets them. */
    public StepFlow backButton;
    public StepFlow closeButton;
    public ItemsPresenter methods;

    public ExtendedPresenter(PresenterContext presenterContext) {
        super(presenterContext);
    }
}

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

    public ExtendedPresenter(PresenterContext presenterContext) {
        super(presenterContext);
    }
}

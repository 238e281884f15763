package app.settings3;

import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.ItemsPresenter;

import app.controller.ExtendedController;

public final class SettingsState extends ExtendedController {

    /**
     * Filled by createPresenter before the store is built, so createStore and injectComponent can
     * read it without a null check.
     */
    public ItemsPresenter sessionState;

    public SimplePresenter accountState;

    public SettingsState(PresenterContext context) {
        super(context);
    }

}

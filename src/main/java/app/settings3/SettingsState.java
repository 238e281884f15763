package app.settings3;

import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.ItemsPresenter;

import app.controller.ExtendedController;

public final class SettingsState extends ExtendedController {

    /**
     * Filled by createView before the store is built, so createEvents and handleEvent can
     * read it without a null check.
     */
    public ItemsPresenter sessionState;

    public SimplePresenter accountState;

    public SettingsState(PresenterContext context) {
        super(context);
    }

}

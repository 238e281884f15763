package app.supplier;

import app.controller.ExtendedController;
import app.screens.ItemListPresenter;
import app.screens.ItemsPresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;

/**
 * Holds the presenter for each region of a screen; fields are public and unset here, so they stay
 * null until assigned.
 */
public final class ScreenComponents extends ExtendedController {
    public ItemsPresenter listView;
    public SimplePresenter footerView;
    public ItemsPresenter headerView;
    public ItemsPresenter subtitleView;
    public ItemListPresenter titleView;
    public SimplePresenter iconView;
    public ItemsPresenter actionView;
    public ItemsPresenter counterView;
    public ItemListPresenter badgeView;
    // The exit confirmation's views (ScreenController kind 1; ExitPresenter binds the title and the
    // message and sets both buttons' taps), found by their view id names; the back button is the
    // base's.
    public final app.driver.SlotPresenter title = new app.driver.SlotPresenter(this, "title");
    public final app.driver.SlotPresenter message = new app.driver.SlotPresenter(this, "message");
    public final app.driver.SlotPresenter closeButton = new app.driver.SlotPresenter(this, "close_button");
    public final app.driver.SlotPresenter confirmButton = new app.driver.SlotPresenter(this, "confirm_button");

    public ScreenComponents(PresenterContext context) {
        super(context);
    }
}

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
    // The subscription details' views (DriverSubscriptionDetailsActivity, where ExitPresenter shows the
    // driver's subscription): the texts by their view id names, the two schedule lists as the activity
    // makes them (MappingFunction2 kinds 10 and 14); ExitPresenter binds their rows.
    public final app.driver.SlotPresenter availableType = new app.driver.SlotPresenter(this, "subscription_available_type");
    public final app.driver.SlotPresenter availableNote = new app.driver.SlotPresenter(this, "subscription_available_note");
    public final app.driver.SlotPresenter availableDuration = new app.driver.SlotPresenter(this, "subscription_available_schedule_duration");
    public final app.driver.SlotPresenter availableSchedule = new app.driver.SlotPresenter(this, "subscription_available_schedule");
    public final ItemsPresenter availableStops = new ItemsPresenter(this, new app.mapping.MappingFunction2(10));
    public final app.driver.SlotPresenter expiredNote = new app.driver.SlotPresenter(this, "subscription_expired_note");
    public final app.driver.SlotPresenter expiredDuration = new app.driver.SlotPresenter(this, "subscription_expired_schedule_duration");
    public final app.driver.SlotPresenter expiredSchedule = new app.driver.SlotPresenter(this, "subscription_expired_schedule");
    public final ItemsPresenter expiredExceptions = new ItemsPresenter(this, new app.mapping.MappingFunction2(14));

    public ScreenComponents(PresenterContext context) {
        super(context);
    }
}

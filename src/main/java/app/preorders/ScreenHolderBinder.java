package app.preorders;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.lists.ToggleGroup;
import app.screens.PresenterContext;
import app.screenevents.OrderAction;
import app.screenevents.OrderSelectEvent;
import app.widgets.IconView;

/**
 * The preorders screen's views: back (EXIT), title and text, the history entry (OPEN_HISTORY), the
 * distance unit selector, the offline preorders switch (ENABLE_PREORDERS_WHEN_OFFLINE with its new
 * state), the orders/offers tabs, the jobs list (a tapped job is OPEN_TRIP), the progress and the
 * calendar prompt (ADD_TO_CALENDAR).
 */
public final class ScreenHolderBinder extends DriverBinding {
    public final IconView backButton;
    public final SlotPresenter title;
    public final SlotPresenter text;
    public final SlotPresenter historyIcon;
    public final SlotPresenter historyLabel;
    public final SlotPresenter unitSelector;
    public final SlotPresenter offlineSwitch;
    public final SlotPresenter jobsList;
    public final SlotPresenter calendarButton;
    public final ToggleGroup toggles;

    public ScreenHolderBinder(PresenterContext context) {
        super(context);
        backButton = slot(new IconView(this, "back_button"));
        backButton.onTap(() -> new OrderSelectEvent(OrderAction.EXIT, null));
        title = slot("title");
        text = slot("text");
        historyIcon = slot("history_icon");
        historyLabel = slot("history_label");
        historyLabel.onTap(() -> new OrderSelectEvent(OrderAction.OPEN_HISTORY, null));
        unitSelector = slot("unit_selector");
        offlineSwitch = slot("offline_switch");
        offlineSwitch.onTap(() -> new OrderSelectEvent(OrderAction.ENABLE_PREORDERS_WHEN_OFFLINE, !Boolean.TRUE.equals(offlineSwitch.value.value)));
        jobsList = slot("jobs_list");
        jobsList.onItem(job -> new OrderSelectEvent(OrderAction.OPEN_TRIP, job));
        calendarButton = slot("calendar_button");
        calendarButton.setVisible(false);
        calendarButton.onTap(() -> new OrderSelectEvent(OrderAction.ADD_TO_CALENDAR, null));
        toggles = new ToggleGroup(this, "orders_tab", "offers_tab");
    }
}

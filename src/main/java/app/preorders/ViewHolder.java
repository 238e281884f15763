package app.preorders;

import app.api.UnitSystem;
import app.driver.DriverScreenView;
import app.events.OrdersListEvent;
import app.events.SortedList;
import app.model.OrderInfo;
import app.money.UnitFormatter;
import app.screens.BaseDelegate;

/**
 * The view presenter of the preorders screen (ScreenHolderBinder): it shows the preorders switch,
 * the tabs with the selected list, the jobs, the progress and the calendar prompt. unit and
 * unitFormatter format the distances and prices of the jobs.
 */
public final class ViewHolder extends DriverScreenView {
    public UnitSystem unit;
    public UnitFormatter unitFormatter;

    public ViewHolder(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        return new ScreenHolderBinder(this);
    }

    @Override
    public void show(Enum type, Object value) {
        ScreenHolderBinder binder = (ScreenHolderBinder) delegate;
        switch ((OrdersListEvent) type) {
            case SHOW_PROGRESS:
                binder.jobsList.setLoading(Boolean.TRUE.equals(value));
                return;
            case ENABLE_PREORDERS_WHEN_OFFLINE:
                binder.offlineSwitch.setValue(Boolean.TRUE.equals(value));
                return;
            case SET_FILTER:
                binder.toggles.select(((SortedList) value).sortOrder);
                return;
            case SHOW_JOBS:
                binder.jobsList.setValue(value);
                return;
            case NOTIFY_FUTURE_ORDER_CREATED:
                binder.calendarButton.setVisible(true);
                return;
            case SET_MEASUREMENT:
                unit = (UnitSystem) value;
                binder.unitSelector.setValue(value);
                return;
            default:
                return;
        }
    }
}

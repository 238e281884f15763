package app.preorders;

import app.api.RouteSegment;
import app.api.UnitSystem;
import app.driver.ViewSlot;
import app.driver.DriverScreenView;
import app.events.OrdersListEvent;
import app.events.SortedList;
import app.model.OrderInfo;
import app.money.UnitFormatter;
import app.screens.BaseDelegate;
import app.trips.ActiveTrip;
import app.trips.Trip;
import app.trips.TripBase;

/**
 * The view presenter of the preorders screen (ScreenHolderBinder): it shows the preorders switch,
 * the tabs with the selected list, the jobs (each row its time and price, its pick-up and drop-off), the
 * progress and the calendar prompt. unit and unitFormatter format the distances and prices of the jobs.
 */
public final class ViewHolder extends DriverScreenView {
    public UnitSystem unit;
    public UnitFormatter unitFormatter;

    public ViewHolder(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        ScreenHolderBinder binder = new ScreenHolderBinder(this);
        binder.jobsList.setBinder((java.util.function.BiConsumer<Object, Object>) (row, job) -> showJob((ViewSlot.TextRow) row, (TripBase) job));
        return binder;
    }

    /** A job's row: its time and price, then its pick-up and drop-off. */
    public void showJob(ViewSlot.TextRow row, TripBase job) {
        Long time = job instanceof ActiveTrip ? ((ActiveTrip) job).getScheduledTime() : ((Trip) job).getScheduledTime();
        RouteSegment pickup = job instanceof ActiveTrip ? ((ActiveTrip) job).getPickUp() : ((Trip) job).getPickup();
        int stops = job instanceof ActiveTrip ? ((ActiveTrip) job).getStopCount() : 0;
        RouteSegment dropoff = job instanceof ActiveTrip ? (stops > 1 ? ((ActiveTrip) job).getStop(stops - 1) : null) : ((Trip) job).getDropoff();
        String when = time == null ? "" : context.formats().mediumDateTime.format(new java.util.Date(time));
        row.show(when + " · " + unitFormatter.format(job.price()).text(),
                (pickup == null ? "" : pickup.label) + " → " + (dropoff == null ? "" : dropoff.label));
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
                // The unit shows by its label (the selector's formatter).
                binder.unitSelector.setValue(((java.util.function.Function<Object, String>) binder.unitSelector.formatter).apply(value));
                return;
            default:
                return;
        }
    }
}

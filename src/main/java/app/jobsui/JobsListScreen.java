package app.jobsui;

import app.driver.DriverScreenView;
import app.events.JobsListEvent;
import app.jobsbinding.JobsListBinding;
import app.model.OrderInfo;
import app.orderstore.OrderStore;
import app.screens.BaseDelegate;

/**
 * The view presenter of the recent jobs screen (JobsListBinding): it shows the progress, the
 * placeholder when there are no jobs, and the jobs by day (each day a section headed by its date); a
 * tapped job asks for its details. orderStore gives the rows the orders' newer copies.
 */
public final class JobsListScreen extends DriverScreenView {
    public OrderStore orderStore;

    public JobsListScreen(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        return new JobsListBinding(this);
    }

    /** A tapped job asks for its details (SHOW_JOB_DETAILS with its id). */
    @Override
    public io.reactivex.rxjava3.core.Observable createEvents() {
        return io.reactivex.rxjava3.core.Observable.merge(super.createEvents(), ((JobsListBinding) delegate).jobsList.itemEvents
                .map(job -> new JobsListBinding.JobsEvent(app.events.JobsListAction.SHOW_JOB_DETAILS, ((app.trips.ActiveTrip) job).getId())));
    }

    /** Lists grouped by day (a map of each day's start in milliseconds to its rows) as sections headed by the day. */
    public static java.util.List sections(java.util.Map byDay) {
        java.util.List sections = new java.util.ArrayList();
        for (Object entry : byDay.entrySet()) {
            long day = (Long) ((java.util.Map.Entry) entry).getKey();
            String date = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(new java.util.Date(day));
            sections.add(new app.settings2.Section(new app.feed.items.HeaderItem(day, date), (java.util.List) ((java.util.Map.Entry) entry).getValue()));
        }
        return sections;
    }

    @Override
    public void show(Enum type, Object value) {
        JobsListBinding binding = (JobsListBinding) delegate;
        switch ((JobsListEvent) type) {
            case SHOW_PROGRESS:
                binding.progress.setVisible(Boolean.TRUE.equals(value));
                return;
            case SHOW_NO_ORDERS:
                binding.emptyMessage.setVisible(Boolean.TRUE.equals(value));
                return;
            case SHOW_JOBS:
                binding.jobsList.setItems(sections((java.util.Map) value));
                return;
            default:
                return;
        }
    }
}

package app.jobsbinding;

import app.jobsui.JobsListScreen;
import app.trips.ActiveTrip;
import app.ui.view.ValueView;
import java.text.DateFormat;
import java.util.Date;
import java.util.function.BiConsumer;

/**
 * Binds the recent jobs list's rows: a day header (the day's start in milliseconds) shows the
 * date, a job (taking the store's newer copy when there is one) its pickup address and state.
 */
public final class JobsRowBinder implements BiConsumer<Object, Object> {
    public final JobsListScreen screen;

    public JobsRowBinder(JobsListScreen screen) {
        this.screen = screen;
    }

    @Override
    public void accept(Object row, Object item) {
        if (item instanceof Long) {
            ((ValueView) row).setValue(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date((Long) item)));
            return;
        }
        ActiveTrip job = (ActiveTrip) item;
        if (screen.orderStore != null) {
            ActiveTrip newer = screen.orderStore.get(job.getId());
            if (newer != null) {
                job = newer;
            }
        }
        String address = job.getAddress();
        ((ValueView) row).setValue((address != null ? address : "") + "\n" + job.getState());
    }
}

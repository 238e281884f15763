package app.driver;

import app.trips.ActiveTrip;
import app.events.JobsListEvent;
import io.reactivex.rxjava3.functions.Consumer;
import java.util.List;

/**
 * Results of a recent jobs load, picked by kind: 0 ends the paging when a page comes back empty
 * (no older page is asked for then); 1 adds the page's jobs to the list and shows it.
 */
public final class JobsResultCallbacks implements Consumer<Object> {
    public final TransactionsPresenter presenter;
    public final int kind;

    public JobsResultCallbacks(TransactionsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object page) {
        List jobs = (List) page;
        if (kind == 0) {
            if (jobs == null || jobs.isEmpty()) {
                presenter.generation = 0L;
            }
            return;
        }
        JobsState state = (JobsState) presenter.state;
        for (Object job : jobs) {
            state.add((ActiveTrip) job);
        }
        presenter.postValue(JobsListEvent.SHOW_JOBS, state.jobsByDay);
    }
}

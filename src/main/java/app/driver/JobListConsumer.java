/*
 * Adapts TransactionsPresenter callbacks to RxJava's Consumer, and eventType picks the branch.
 * With 0, each ActiveTrip of an emitted list is added to the presenter's JobsState, and the
 * resulting jobs map is sent as SHOW_JOBS. With any other value, the emitted Long becomes the
 * presenter's generation.
 */
package app.driver;

import app.trips.ActiveTrip;
import app.events.JobsListEvent;

import java.util.List;
import java.util.TreeMap;
import io.reactivex.rxjava3.functions.Consumer;

public final class JobListConsumer implements Consumer {
    public final int eventType;
    public final TransactionsPresenter presenter;

    public JobListConsumer(TransactionsPresenter presenter, final int eventType) {
        this.eventType = eventType;
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.eventType) {
            case 0: {
                TransactionsPresenter presenter = this.presenter;
                JobsState callback = (JobsState) presenter.state;
                // Trips are added to the existing state rather than replacing it, so the sent map
                // builds up across emissions; an empty list resends the current map unchanged.
                for (ActiveTrip trip : (List<ActiveTrip>) o) {
                    callback.add(trip);
                }
                TreeMap jobs = (TreeMap) callback.jobs;
                presenter.sendEvent(JobsListEvent.SHOW_JOBS, jobs);
                return;
            }
            default: {
                Long generation = (Long) o;
                TransactionsPresenter presenter = this.presenter;
                // The value replaces the generation outright, with no comparison against the one
                // already held.
                presenter.generation = generation;
                return;
            }
        }
    }
}

package app.jobs;

import app.data.DriverRepository;
import app.messages.Order;
import app.messages.OrderListMessage;
import app.messages.OrderMessage;
import app.trips.ActiveTrip;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;
import stats.average.RunningAverage;

/**
 * Maps answers of the driver's repository, picked by kind. Kind 4 (a page of recent jobs): the
 * orders of the answer (an OrderListMessage) become trips, newest as the server sends them; an
 * answer without orders is an empty page. Other kinds throw.
 */
public final class JobsMapping implements Function<Object, Object> {
    public final DriverRepository repository;
    public final int kind;

    public JobsMapping(DriverRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        if (kind != 4) throw new IllegalStateException("JobsMapping kind " + kind);
        List<ActiveTrip> jobs = new ArrayList<>();
        if (answer instanceof OrderListMessage && ((OrderListMessage) answer).orders != null) {
            RunningAverage timeSyncer = new RunningAverage();
            for (Order order : ((OrderListMessage) answer).orders) {
                OrderMessage message = new OrderMessage();
                message.order = order;
                jobs.add(new ActiveTrip(timeSyncer, message));
            }
        }
        return jobs;
    }
}

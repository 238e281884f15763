package app.data;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The session's sample streams as the service subscription plugin reads them (streams.samples,
 * streams.updates). samples hands a new subscriber the latest sample (app.samples.Sample) first,
 * which is why the plugin filters by time; updates carries only what comes after subscribing.
 * The graph's measurement service (app.tasks2.MeasurementService) is the value behind the
 * plugin's component, so it extends this class.
 */
public class SampleRepository {
    public final Streams streams = new Streams();

    /** The two streams the producers push on. */
    public static final class Streams {
        public final BehaviorSubject samples = BehaviorSubject.create();
        public final PublishSubject updates = PublishSubject.create();
    }
}

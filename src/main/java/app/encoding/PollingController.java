package app.encoding;

import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

/**
 * Polls while enabled: CctUploader kind 12 ticks every 5 INTERVAL_UNITs on scheduler.
 */
public final class PollingController {
    public static final TimeUnit INTERVAL_UNIT = TimeUnit.SECONDS;
    public final Scheduler scheduler;

    public PollingController(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}

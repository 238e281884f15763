package jobs;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

/** One job of a JobQueue: the work (single) and, once it runs, its subscription. */
public final class QueuedJob {
    public Single<?> single;
    public Disposable running;
}

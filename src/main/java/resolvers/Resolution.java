package resolvers;

import io.reactivex.rxjava3.core.Completable;

/** One way to lift a restriction on the app (for example opening the system settings). */
public interface Resolution {
    Completable resolve();
}

package scheduling;

import javax.inject.Provider;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Binding that provides the I/O scheduler. */
public enum Scheduler implements Provider {
    INSTANCE;

    @Override
    public Object get() {
        return Schedulers.io();
    }
}

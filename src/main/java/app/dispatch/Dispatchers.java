package app.dispatch;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The schedulers the app's plugins run work on: background is RxJava's io pool. */
public final class Dispatchers {
    public static final Scheduler background = Schedulers.io();

    private Dispatchers() {
    }
}

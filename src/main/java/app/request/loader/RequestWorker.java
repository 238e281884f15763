package app.request.loader;

import app.connection.ConnectionRefresher;
import app.di.AppComponent;
import app.server.ServerUrlDescription;
import app.util.Clock;
import executors.TaskExecutor;
import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Hands the urls the queue made to the connections: pending urls (by url) in queue order, whether
 * a connection has been made (connected, also kept by monitor under its own lock), and when the
 * next url update is due (nextUpdateAt, ms on clock; 0 for none). flush tells the queue's
 * listeners that the urls changed (its refresher).
 * scheduler runs the worker's retried requests on its executor, at most 10 units per minute and 4
 * starts per second (the worker's own limits; no file gives others).
 * Callers lock the request queue, then this worker, then monitor.lock, in that order.
 */
public final class RequestWorker {
    public final AppComponent component;
    public final TaskExecutor executor;
    public final Clock clock;
    public final ConnectionRefresher refresher;
    public final app.task.retry.TaskScheduler scheduler;
    public final HashMap<ServerUrlDescription, ServerUrlDescription> pending = new HashMap<>();
    public final ArrayDeque<ServerUrlDescription> queue = new ArrayDeque<>();
    public final Monitor monitor = new Monitor();
    public boolean connected;
    public long nextUpdateAt;

    public RequestWorker(AppComponent component, TaskExecutor executor, Clock clock, ConnectionRefresher refresher) {
        this.component = component;
        this.executor = executor;
        this.clock = clock;
        this.refresher = refresher;
        this.scheduler = new app.task.retry.TaskScheduler(
                new executor.SchedulerExecutor(io.reactivex.rxjava3.schedulers.Schedulers.from(executor)),
                new app.encoding.RateLimitConfig(new limit.RateBucket(10, 60_000L), new token.TokenHolder(new limit.RateBucket(4, 1_000L))));
    }

    /** Adds a url to hand out (once). */
    public synchronized void offer(ServerUrlDescription url) {
        if (pending.put(url, url) == null) {
            queue.add(url);
        }
    }

    public void flush() {
        refresher.run();
    }

    /** Whether any connection was made, under its own lock. */
    public static final class Monitor {
        public final Object lock = new Object();
        public boolean connected;
    }
}

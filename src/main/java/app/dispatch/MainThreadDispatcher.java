package app.dispatch;

import android.os.Handler;
import android.os.Message;
import app.threading.MainThreadHandler;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.TimeUnit;

/**
 * Rx scheduler that runs work through the holder's main-thread Handler, delays by postDelayed.
 * Kind 0 posts plain messages; any other kind marks them asynchronous (not held by vsync
 * barriers), like MainThreadHandler's mode 1. Disposing a task or worker removes its pending
 * messages; a failing task goes to RxJavaPlugins.onError.
 */
public final class MainThreadDispatcher extends Scheduler {
    public final Handler handler;
    public final boolean async;

    public MainThreadDispatcher(MainThreadHandler holder, int kind) {
        this.handler = holder.handler;
        this.async = kind != 0;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Task task = new Task(handler, RxJavaPlugins.onSchedule(run));
        post(task, null, delay, unit);
        return task;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(this);
    }

    void post(Task task, Object token, long delay, TimeUnit unit) {
        Message message = Message.obtain(handler, task);
        message.obj = token;
        if (async) message.setAsynchronous(true);
        handler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));
    }

    /** One posted runnable; dispose() takes it off the queue. */
    public static final class Task implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable delegate;
        public volatile boolean disposed;

        public Task(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void run() {
            try {
                delegate.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void dispose() {
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Posts its tasks with itself as token, so dispose() removes all of them at once. */
    public static final class HandlerWorker extends Worker {
        public final MainThreadDispatcher scheduler;
        public volatile boolean disposed;

        public HandlerWorker(MainThreadDispatcher scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (disposed) return Disposable.disposed();
            Task task = new Task(scheduler.handler, RxJavaPlugins.onSchedule(run));
            scheduler.post(task, this, delay, unit);
            // A dispose that raced the post removes the task again.
            if (disposed) {
                scheduler.handler.removeCallbacks(task);
                return Disposable.disposed();
            }
            return task;
        }

        @Override
        public void dispose() {
            disposed = true;
            scheduler.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}

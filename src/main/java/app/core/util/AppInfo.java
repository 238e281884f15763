package app.core.util;

/**
 * The app's navigation callback target: queue (a TaskQueue) takes the callbacks that
 * TaggedRunnable kind 14 enqueues for it.
 */
public final class AppInfo {
    public Object queue;
}

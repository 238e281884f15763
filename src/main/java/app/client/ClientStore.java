package app.client;

/**
 * Runs tasks on one thread's message queue, now or after a delay; the main-thread handler
 * (app.init.MainHandler) is the one in use. Signatures match android.os.Handler's.
 */
public interface ClientStore {
    boolean postDelayed(Runnable task, long delayMillis);

    void removeCallbacks(Runnable task);
}

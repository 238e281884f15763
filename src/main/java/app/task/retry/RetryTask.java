package app.task.retry;

/** Work that can be started again: run() makes one more attempt, e.g. once a retry delay is over. */
public interface RetryTask extends Runnable {
}

package app.tasks;

/**
 * A step of work that may stop part way: run() throws InterruptedException to say it did. It is
 * an RxJava Action, so a step can be run as a Completable (Completable.fromAction).
 */
public interface Runnable extends io.reactivex.rxjava3.functions.Action {
    void run() throws InterruptedException;
}

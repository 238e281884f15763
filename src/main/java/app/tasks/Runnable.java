package app.tasks;

/** A step of work that may stop part way: run() throws InterruptedException to say it did. */
public interface Runnable {
    void run() throws InterruptedException;
}

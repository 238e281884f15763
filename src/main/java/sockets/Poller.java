package sockets;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Polls on its own thread: each poll tells the listener; the listener stops it when done. */
public final class Poller {
    public final Runnable listener;
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public Poller(Runnable listener) {
        this.listener = listener;
    }

    public void stop() {
        executor.shutdown();
    }
}

package sockets;

/** One poll of a poller (kind 0: tell its listener). */
public final class PollTask implements Runnable {
    public final Poller poller;
    public final int kind;

    public PollTask(Poller poller, int kind) {
        this.poller = poller;
        this.kind = kind;
    }

    @Override
    public void run() {
        poller.listener.run();
    }
}

package sockets;

import app.socket2.ClientTransport;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds sends back until the connection is ready. While enabled and not stopped, each send waits
 * at the gate, which opens once the poller finds ready true; disabled or stopped, sends go straight
 * to the sender.
 */
public final class ConnectionGuard {
    /** Lets sends through once opened. */
    public static final class Gate {
        public final CompletableSubject opened = CompletableSubject.create();

        public Completable await(Completable send) {
            return opened.andThen(send);
        }

        public void open() {
            opened.onComplete();
        }
    }

    public final BehaviorSubject<Boolean> enabled = BehaviorSubject.createDefault(true);
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Gate gate = new Gate();
    public final ClientTransport sender;
    public final java.util.function.BooleanSupplier ready;

    public ConnectionGuard(ClientTransport sender, java.util.function.BooleanSupplier ready) {
        this.sender = sender;
        this.ready = ready;
    }
}

package app.sync;

import app.factory.ValueSupplier;
import app.mapping.MappingFunction;
import app.protocol.Message;
import app.socket2.SocketConnection;
import app.tasks2.DispatchingCallback;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import logging.Logger;

/**
 * The actor behind a socket connection. Received messages are handled one at a time in arrival
 * order (MessageHandler through ErrorHandler kind 2), acknowledge ids one at a time (kind 3); jobs
 * go through loop in order, while schedule runs an action at once through mapping (on the
 * connection's scheduler) and logs a failure with the supplied text instead of passing it on.
 * connectionRef is the socket connection attached now, null between connections.
 */
public final class ConnectionHandler {
    public final List listeners;
    public final MappingFunction mapping;
    public final Logger logger;
    public final ConnectionLoop loop;
    public final AtomicReference<SocketConnection> connectionRef = new AtomicReference<>();
    public final Subject acknowledgements = PublishSubject.create().toSerialized();
    public final Subject received = PublishSubject.create().toSerialized();

    public ConnectionHandler(List listeners, Observable input, MappingFunction mapping, Logger logger) {
        this.listeners = listeners;
        this.mapping = mapping;
        this.logger = logger;
        this.loop = new ConnectionLoop(input, mapping, logger);
        received.concatMapCompletable(new ErrorHandler(this, 2)).onErrorResumeNext(new ErrorHandler(this, 0))
                .subscribe(Functions.EMPTY_ACTION, new ErrorHandler(this, 0));
        acknowledgements.concatMapCompletable(new ErrorHandler(this, 3)).onErrorResumeNext(new ErrorHandler(this, 0))
                .subscribe(Functions.EMPTY_ACTION, new ErrorHandler(this, 0));
        // The loop runs its jobs from the start (its output is what remains once it is closed).
        loop.output.subscribe(Functions.EMPTY_ACTION, new ErrorHandler(this, 0));
    }

    /** Runs action now; a failure is logged with failureText's text and the result completes. */
    public Completable schedule(ConnectionAction action, Supplier failureText) {
        return ((Completable) mapping.apply(action)).onErrorResumeNext((Function) new DispatchingCallback(6, this, failureText));
    }

    public void onConnected(SocketConnection connection) {
        connectionRef.set(connection);
        loop.submit(new ConnectedJob(this));
    }

    public void onDisconnected(SocketConnection connection) {
        connectionRef.compareAndSet(connection, null);
    }

    /** The protocol is binary; a text frame is only logged (SocketConnection already logs its text). */
    public void onText(SocketConnection connection, String text) {
        logger.warn("Text message ignored on connection " + connection);
    }

    public void onMessage(SocketConnection connection, Message message) {
        received.onNext(new TripManager(message, connection, System.currentTimeMillis()));
    }

    /** A transport failure fails the session's connection. */
    public void onError(String message, Throwable error) {
        logger.warn("Connection error: " + message);
        schedule(new PayloadAction(1, error), new ValueSupplier(1)).subscribe();
    }
}

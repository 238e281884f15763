package app.navigation;

import app.api.RequestMessage;
import app.protocol.Message;
import app.socket2.SocketConnection;
import app.sync.ConnectionHandler;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.MaybeSubject;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import logging.Logger;

/**
 * A session endpoint over the socket (base of DriverSessionViewModel and ConnectionManager). Each outgoing
 * message goes out in a request envelope (RequestMessage, message 2) with a fresh id; the envelope waits in
 * the ack queue until an Acknowledge (3) with that id or higher arrives (AcknowledgeTask), and is sent again
 * when a connection is attached (start). A ResponseMessage (4) with the id completes the pending reply
 * (ResponseTask). kind is what the subclass passes (1, 1024); no caller tells its meaning.
 * Send is hot (goes out at once), createSend is cold (goes out on subscribe).
 */
public abstract class BaseNavigator extends session.SessionManager implements Navigator, network.RequestExecutor {
    public final int kind;
    public final AtomicReference<ConnectionHandler> currentConnection = new AtomicReference<>();
    public final AtomicLong nextId = new AtomicLong(1);
    public final Map<Long, MaybeSubject<Message>> pending = new ConcurrentHashMap<>();
    public final ArrayDeque<RequestMessage> unacknowledged = new ArrayDeque<>();
    public final BehaviorSubject<Integer> stateSubject = BehaviorSubject.createDefault(0);
    public final BehaviorSubject<Optional> sessionSubject = BehaviorSubject.create();
    public Object session;
    public volatile boolean running;
    public volatile boolean connected;

    protected BaseNavigator(Scheduler scheduler, int kind) {
        super(scheduler);
        this.kind = kind;
    }

    public abstract Completable onMessage(Message message);

    public boolean isRunning() { return running; }

    public boolean isStopped() { return !running; }

    public boolean isActive() { return running && currentConnection.get() != null; }

    public boolean isReady() { return isActive() && connected; }

    public void setState(int state) { stateSubject.onNext(state); }

    public void onConnectionChanged(boolean connected) {}

    public void setConnected(boolean connected) {
        if (this.connected != connected) {
            this.connected = connected;
            onConnectionChanged(connected);
        }
    }

    /** Called once a socket is attached (currentConnection set): resends what was never acknowledged, then starts. */
    public Completable start() {
        running = true;
        ArrayList<RequestMessage> queued;
        synchronized (unacknowledged) { queued = new ArrayList<>(unacknowledged); }
        for (RequestMessage envelope : queued) transmit(envelope);
        return onStart();
    }

    public Completable onStart() { return Completable.complete(); }

    /** Stops and fails every reply still pending. */
    public Completable onStop() {
        running = false;
        failPending(new IllegalStateException("Session stopped"));
        return Completable.complete();
    }

    public Completable onFailure(Throwable error) { return Completable.error(error); }

    public Completable handleMessage(Message message) { return onMessage(message); }

    /** A message received in an envelope (MessageProcessor: a pair of its id and the message) goes to onMessage. */
    @Override
    public Completable receive(Object idAndMessage) { return handleMessage((Message) ((util.tuple.Pair2) idAndMessage).second); }

    public Completable fail(Throwable error) {
        logger.error("Session failure", error);
        setConnected(false);
        failPending(error);
        return onFailure(error);
    }

    /** One-way message: queued for ack and sent, no reply awaited. */
    public void post(Message message) { enqueue(message, nextId.getAndIncrement()); }

    /** Sends now; the reply (or completion for an empty one) comes through the returned Maybe. */
    public Maybe<Message> send(Message message) {
        long id = nextId.getAndIncrement();
        MaybeSubject<Message> reply = MaybeSubject.create();
        pending.put(id, reply);
        enqueue(message, id);
        return reply;
    }

    public Maybe<Message> createSend(Message message) { return Maybe.defer(() -> send(message)); }

    public Completable sendRequest(Message message) { return createSend(message).ignoreElement(); }

    public Completable sendCompletable(Message message) { return sendRequest(message); }

    /** The session's send (session.SessionManager): a request whose reply is not awaited. */
    @Override
    public Completable submit(Message message) { return sendRequest(message); }

    /** A request whose reply is awaited (send): the reply, or NoSuchElementException for an empty one (RequestExecutor). */
    @Override
    public Single<Object> execute(Message message) { return send(message).toSingle().cast(Object.class); }

    public void enqueue(Message message, long id) {
        RequestMessage envelope = new RequestMessage();
        envelope.isRequest = true;
        envelope.envelopeId = id;
        envelope.firstId = id;
        envelope.complete = true;
        envelope.messages = new ArrayList<>();
        envelope.messages.add(message);
        synchronized (unacknowledged) { unacknowledged.add(envelope); }
        transmit(envelope);
    }

    /** A message with no connection stays in the ack queue for the next start. */
    public void transmit(RequestMessage envelope) {
        ConnectionHandler handler = currentConnection.get();
        SocketConnection socket = handler == null ? null : handler.connectionRef.get();
        if (socket == null || !socket.send(envelope)) {
            logger.debug("Envelope " + envelope.envelopeId + " kept until a connection is up");
        }
    }

    public void failPending(Throwable error) {
        for (Long id : new ArrayList<>(pending.keySet())) {
            MaybeSubject<Message> reply = pending.remove(id);
            if (reply != null) reply.onError(error);
        }
    }
}

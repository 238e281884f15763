package connection;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Handles one message of an envelope (a pair of its id and the message): the envelope's handler
 * takes it, else the session (a session.SessionManager: its receive) does; complete tells whether
 * the envelope was the last of its batch.
 */
public final class MessageProcessor implements Function<Object, CompletableSource> {
    public final IncomingEnvelope incoming;
    public final boolean complete;
    public final Object session;

    public MessageProcessor(IncomingEnvelope incoming, boolean complete, Object session) {
        this.incoming = incoming;
        this.complete = complete;
        this.session = session;
    }

    @Override
    public CompletableSource apply(Object message) {
        if (incoming.handler == null) {
            return session instanceof session.SessionManager
                    ? ((session.SessionManager) session).receive(message)
                    : Completable.complete();
        }
        return Completable.fromAction(() -> incoming.handler.accept(message));
    }
}

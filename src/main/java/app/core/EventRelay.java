package app.core;

import app.protocol.Message;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * The message client features reach the server through (also named RequestGateway): api.send sends a
 * request and gives its reply; register routes received messages of one id to a handler, dispatch
 * hands a received message to it (the handler's Boolean.TRUE means taken); bus posts app events.
 * One handler per id, a later register replaces the earlier one.
 */
public final class EventRelay {
    /** Sends a request over the session and gives the reply message. */
    public interface Api {
        Single send(Message request);

        /** Asks the server for a top-up's recipient (an IdentifierRequest): send under the wallet top-up's name. */
        default Single loadRecipient(Message request) {
            return send(request);
        }
    }

    /** App events posted by features; subscribers read events. */
    public static final class Bus {
        public final Subject events = PublishSubject.create().toSerialized();

        public void post(Object event) {
            events.onNext(event);
        }
    }

    public final Api api;
    public final Bus bus = new Bus();
    public final Map<Integer, Function> handlers = new ConcurrentHashMap<>();

    public EventRelay(Api api) {
        this.api = api;
    }

    public void register(int messageId, Function handler) {
        handlers.put(messageId, handler);
    }

    /** False when no handler is registered for the message's id or the handler did not take it. */
    public boolean dispatch(Message message) {
        Function handler = handlers.get(message.getId());
        return handler != null && Boolean.TRUE.equals(handler.apply(message));
    }
}

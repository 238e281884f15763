package events;

import app.protocol.Message;
import io.reactivex.rxjava3.core.Completable;

/** Sends the app's events to the server; send completes once the server took the message. */
public interface EventApi {
    Completable send(Message message);
}

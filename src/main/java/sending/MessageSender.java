package sending;

import app.protocol.Message;
import io.reactivex.rxjava3.core.Completable;

/** Sends a message to the server over the session; completes once it is sent. */
public interface MessageSender {
    Completable submit(Message message);
}

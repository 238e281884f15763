package network;

import app.protocol.Message;
import io.reactivex.rxjava3.core.Single;

/** Sends a request to the server and gives its reply. */
public interface RequestExecutor {
    Single<Object> execute(Message request);
}

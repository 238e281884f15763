package transport;

import app.navigation.BaseNavigator;
import app.protocol.Message;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.MaybeSubject;

/** Completes the reply that waits for requestId with payload (no payload completes it empty); an unknown id is only logged. */
public final class ResponseTask implements Action {
    public final BaseNavigator connection;
    public final Long requestId;
    public final Message payload;

    public ResponseTask(BaseNavigator connection, Long requestId, Message payload) {
        this.connection = connection;
        this.requestId = requestId;
        this.payload = payload;
    }

    @Override
    public void run() {
        MaybeSubject<Message> reply = requestId == null ? null : connection.pending.remove(requestId);
        if (reply == null) {
            connection.logger.warn("Response to unknown request id=" + requestId + ": " + payload);
        } else if (payload == null) {
            reply.onComplete();
        } else {
            reply.onSuccess(payload);
        }
    }
}

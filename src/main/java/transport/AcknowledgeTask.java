package transport;

import app.api.RequestMessage;
import app.navigation.BaseNavigator;
import io.reactivex.rxjava3.functions.Action;
import java.util.ArrayDeque;

/** Drops from the ack queue every sent envelope whose id is at most acknowledgeId (acks are cumulative). */
public final class AcknowledgeTask implements Action {
    public final BaseNavigator connection;
    public final long acknowledgeId;

    public AcknowledgeTask(BaseNavigator connection, long acknowledgeId) {
        this.connection = connection;
        this.acknowledgeId = acknowledgeId;
    }

    @Override
    public void run() {
        ArrayDeque<RequestMessage> queue = connection.unacknowledged;
        synchronized (queue) {
            RequestMessage head;
            while ((head = queue.peek()) != null && head.envelopeId <= acknowledgeId) queue.poll();
        }
    }
}

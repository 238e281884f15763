package actions;

import app.protocol.Message;
import events.EventApi;
import io.reactivex.rxjava3.functions.Action;

/**
 * A send run when its Completable is subscribed, by kind. Kind 26 (the only one passed) sends an
 * archived event again through the event api and waits for it; a failure goes to the subscriber.
 */
public final class DeferredAction implements Action {
    public final int kind;
    public final EventApi api;
    public final Message message;

    public DeferredAction(int kind, EventApi api, Message message) {
        this.kind = kind;
        this.api = api;
        this.message = message;
    }

    @Override
    public void run() {
        api.send(message).blockingAwait();
    }
}

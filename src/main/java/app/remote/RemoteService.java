package app.remote;

import app.core.EventRelay;
import app.protocol.Message;
import io.reactivex.rxjava3.core.Single;

/**
 * Sends the driver's requests over the session and gives the reply. The trip rating does not go
 * through it: the rating screen's config holds the run's EventRelay and posts on its bus (CallbackTask 26).
 */
public final class RemoteService {
    public final EventRelay.Api api;

    public RemoteService(EventRelay.Api api) {
        this.api = api;
    }

    public Single send(Message request) {
        return api.send(request);
    }
}

package app.remote;

import app.core.EventRelay;
import app.protocol.Message;
import io.reactivex.rxjava3.core.Single;

/** Sends the driver's requests (the trip rating among them) over the session and gives the reply. */
public final class RemoteService {
    public final EventRelay.Api api;

    public RemoteService(EventRelay.Api api) {
        this.api = api;
    }

    public Single send(Message request) {
        return api.send(request);
    }
}

package api;

import app.core.EventRelay;

/** The order cancellation API: client sends its requests (the cancellation info, the cancellation). */
public final class CancellationApi {
    public final EventRelay.Api client;

    public CancellationApi(EventRelay.Api client) {
        this.client = client;
    }
}

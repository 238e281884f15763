package dns.client;

import app.client.ClientSource;

/** Adapter over a client source that a payment method service's client task runs (task kind 5); no caller reads it back. */
public final class ClientAdapter {
    public final ClientSource source;

    public ClientAdapter(ClientSource source) {
        this.source = source;
    }
}

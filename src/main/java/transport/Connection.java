package transport;

import app.core.EventRelay;

/**
 * A server connection as the account API clients (network.ApiClient) hold it: transport sends a
 * request (an ApiRequest) and gives the server's reply as a Single.
 */
public final class Connection {
    public final EventRelay.Api transport;

    public Connection(EventRelay.Api transport) {
        this.transport = transport;
    }
}

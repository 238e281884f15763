package network;

import transport.Connection;

/**
 * The client of the account APIs (payment list, account): connection.transport sends an ApiRequest
 * and gives the server's response, which ResponseMapper reads with this client.
 */
public final class ApiClient {
    public final Connection connection;

    public ApiClient(Connection connection) {
        this.connection = connection;
    }
}

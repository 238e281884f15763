package app.transfer;

import app.network.ApiGateway;

/** The credit transfer client: it sends the transfer requests through gateway. */
public final class TransferClient {
    public final ApiGateway gateway;

    public TransferClient(ApiGateway gateway) {
        this.gateway = gateway;
    }
}

/*
 * Pairs a Payment request with an OrderState response; both are final and are stored as given.
 */
package app.events;

import app.api.Payment;

import app.messages.OrderState;

public final class RequestResponse {

    public final Payment request;

    public final OrderState response;

    public RequestResponse(Payment request, OrderState response) {
        this.request = request;
        this.response = response;
    }
}

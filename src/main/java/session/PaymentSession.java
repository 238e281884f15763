package session;

import app.api.Identifier;

/** A payment session opened on the server for one top-up. */
public final class PaymentSession {
    public final Identifier sessionId;

    public PaymentSession(Identifier sessionId) {
        this.sessionId = sessionId;
    }
}

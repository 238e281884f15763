package app.payment2;

import app.api.Identifier;
import app.messages.DeleteProfileReason;

/** What a saved card method carries: the server's id for the method and the outcome of a removal request. */
public final class CardDetails {
    public Identifier methodId;
    public DeleteProfileReason reason;
}

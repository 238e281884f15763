package paymentoptions;

import app.api.Identifier;

import java.util.List;

/**
 * What a payment option carries: the server's method id, its type, whether it is blocked, the
 * primary and secondary values shown for it, and the errors of its last attempt (reference), which
 * RetryPolicy reads.
 */
public class OptionDetails {
    public Identifier methodId;
    public Object type;
    public boolean blocked;
    public Object primary;
    public Object secondary;
    public List reference;
}

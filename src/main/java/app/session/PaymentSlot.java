package app.session;

/**
 * The session's one running payment: the order it is for (first), the running call (second) and
 * its subscription (third); all null when none runs.
 */
public final class PaymentSlot {
    public volatile Object first;
    public volatile Object second;
    public volatile Object third;
}

package app.factory2;

/**
 * Arguments of a screen a flow opens, picked by kind: 2 the mobile money (M-Pesa, MTN) payment for
 * (presenter, account id, payment address id, method), 4 the phone code picker for (profile
 * repository, current code id, PhoneRole, requesting presenter). Trap: it only carries them; it
 * gets its Supplier get() once those two screen classes are in the tree.
 */
public final class RequestSupplier {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public RequestSupplier(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }
}

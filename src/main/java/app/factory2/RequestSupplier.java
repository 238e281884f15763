package app.factory2;

/**
 * Arguments of a screen a flow opens, picked by kind: 2 the mobile money (M-Pesa, MTN) payment for
 * (presenter, account id, payment address id, method), 4 the phone code picker for (profile
 * repository, current code id, PhoneRole, requesting presenter). It only carries them; get()
 * throws until those two screen classes are in the tree.
 */
public final class RequestSupplier implements java.util.function.Supplier<Object> {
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

    /** Throws until the screen of its kind is in the tree; the flows that open it fail with this. */
    @Override
    public Object get() {
        throw new UnsupportedOperationException("RequestSupplier kind " + kind + ": the screen of its kind is not written yet");
    }
}

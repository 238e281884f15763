package app.factory2;

/**
 * Arguments of a screen a flow opens, picked by kind: 2 the mobile money (M-Pesa, MTN) payment for
 * (presenter, account id, payment address id, method), which get() makes (MobileMoneyPaymentPresenter);
 * 4 the phone code picker for (profile repository, current code id, PhoneRole, requesting presenter),
 * which it only carries: get() throws until that screen class is in the tree.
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

    /** The mobile money payment screen (kind 2); other kinds throw until their screen is in the tree. */
    @Override
    public Object get() {
        if (kind == 2) {
            return new app.support.MobileMoneyPaymentPresenter(((PaymentCoordinator) first).handler, (String) second, (app.api.Identifier) third, (Enum) fourth);
        }
        throw new UnsupportedOperationException("RequestSupplier kind " + kind + ": the screen of its kind is not written yet");
    }
}

package app.api;

/**
 * How a trip is paid (cash, the car's terminal, a third party). value is the wire code, starting at 1
 * in this order (assumed: no reader shows the codes). BubbleController picks icons by ordinal
 * up to 7, more constants than the code names.
 */
public enum Partner {
    CASH(1),
    TERMINAL(2),
    THIRD_PARTY(3),
    // The ways of paying that the payment screen (DriverPaymentController) and the tariffs'
    // payment methods name beside the three above; their codes are assumed to follow.
    WALLET(4),
    CREDIT_CARD(5),
    CORPORATE_ACCOUNT(6),
    APPLE_PAY(7);

    public final int value;

    Partner(int value) {
        this.value = value;
    }

    /** The partner with this code; null for a code not known here. */
    public static Partner fromValue(int value) {
        for (Partner p : values()) {
            if (p.value == value) return p;
        }
        return null;
    }
}

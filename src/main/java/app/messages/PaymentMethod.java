package app.messages;

/**
 * How a payment is made (card, wallets, mobile money, cash). code is the wire value, as
 * PaymentMethodType gives it; the order keeps the ordinals CodeEventHandler relies on (BY_PIX 2,
 * BY_FAWRY 8). BY_CASH's code is not known from the code (13 assumed). The message classes
 * that extend or read a PaymentMethod message (CorporateAccountPaymentMethod) mean PaymentMethodMessage.
 */
public enum PaymentMethod {
    BY_CARD(1),
    BY_NATIVE_APPLE_PAY(2),
    BY_PIX(3),
    BY_GOPAY(4),
    BY_MTN(5),
    BY_STRIPE_APPLE_PAY(6),
    BY_MPESA(7),
    BY_ZAIN_CASH(8),
    BY_FAWRY(9),
    BY_DANA_E_WALLET(10),
    BY_RAHAL(11),
    BY_ORANGE_MONEY(12),
    BY_CASH(13);

    public final int code;

    PaymentMethod(int code) {
        this.code = code;
    }

    /** The method with this code; null for a code not known here. */
    public static PaymentMethod fromCode(int code) {
        for (PaymentMethod m : values()) {
            if (m.code == code) return m;
        }
        return null;
    }
}

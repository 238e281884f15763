/*
 * Maps each transaction kind to a fixed integer code used on the wire, with fromCode turning a
 * received code back into a constant.
 */
package app.messages;

public enum TransactionType {
    WITHDRAWAL(0),
    TOP_UP(1),
    ORDER_PAYMENT_CASH(2),
    ORDER_PAYMENT_CREDIT_CARD(3),
    SUBSCRIPTION_FEE(4),
    COMPANY_CHARGE(5),
    /**
     * Codes run from 0 to 43 with no constant for 6, so fromCode(6) yields null while fromCode(7)
     * yields ADMIN_CHARGE.
     */
    ADMIN_CHARGE(7),
    EXTRA_DRIVER_LICENSE_FEE(8),
    EXTRA_SERVICE_FEE(9),
    ORDER_FEE(10),
    REFUND(11),
    CASH_TRANSACTION_FEE(12),
    CREDIT_CARD_TRANSACTION_FEE(13),
    ORDER_PAYMENT_COUPON(14),
    TERMINAL_TRANSACTION_FEE(15),
    PAYOUT(16),
    ORDER_CANCEL_FEE(17),
    GROWTH_DRIVER_FEE(18),
    MERCHANT_PAYMENT(19),
    SUSPENDED(20),
    REACTIVATED(21),
    CREDIT_TRANSFER(22),
    THIRD_PARTY_TRANSACTION_FEE(23),
    ORDER_PAYMENT_THIRD_PARTY(24),
    ORDER_AUTHORIZATION_WALLET(25),
    ORDER_PAYMENT_WALLET(26),
    WALLET_TRANSACTION_FEE(27),
    CONVERSION(28),
    ORDER_PAYMENT_CORPORATE_ACCOUNT(29),
    VAT(30),
    MANUAL_CHANGE(31),
    ORDER_CHARGE(32),
    ORDER_CANCEL_FEE_CHARGE(33),
    ORDER_CHARGE_COMPENSATION(34),
    ORDER_TOP_UP_CASH(35),
    ORDER_TOP_UP_TERMINAL(36),
    ORDER_TOP_UP_CREDIT_CARD(37),
    ORDER_TOP_UP_THIRD_PARTY(38),
    ORDER_TOP_UP_CORPORATE_ACCOUNT(39),
    ORDER_CHANGE(40),
    ORDER_TOP_UP_APPLE_PAY(41),
    ORDER_PAYMENT_APPLE_PAY(42),
    APPLE_PAY_TRANSACTION_FEE(43);
    
    public final int code;

    private TransactionType(int c) {
        this.code = c;
    }

    /** The constant with this code; null for a code not known here. */
    public static TransactionType fromCode(int code) {
        // Linear scan over values(), which builds a new array on each call; with 43 constants, a
        // lookup makes at most 43 comparisons.
        for (TransactionType v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}

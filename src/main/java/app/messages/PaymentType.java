package app.messages;

/** Provider of a PaymentOption. Trap: only the two providers PaymentGateFlags tests are known. */
public enum PaymentType {
    PAYU,
    PAY_GATE
}

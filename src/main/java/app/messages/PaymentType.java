package app.messages;

/** Provider of a PaymentOption. Only the two providers PaymentGateFlags tests are known. */
public enum PaymentType {
    PAYU,
    PAY_GATE
}

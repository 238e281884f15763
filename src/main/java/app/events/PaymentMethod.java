/*
 * Eight plain enum constants with no fields, constructors or methods.
 */
package app.events;

public enum PaymentMethod {
    CARD_PAYMENT,
    CARD_WAIT_FOR_PAYMENT,
    MANUAL_PAYMENT,
    COMPANY_PAYMENT,
    PAID_WITH_CARD,
    TERMINAL_PAYMENT,
    WALLET_PAYMENT,
    APPLE_PAY
}

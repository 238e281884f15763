package app.contract;

/** How the passenger pays, as the payment screen tells the driver. */
public enum PaymentTypeInfo {
    CARD_PAYMENT, TERMINAL_PAYMENT, WALLET_PAYMENT, COMPANY_PAYMENT, APPLE_PAY, MANUAL_PAYMENT
}

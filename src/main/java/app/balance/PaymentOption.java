package app.balance;

/**
 * The options of the balance screen, in the order the screen switches on: the payment methods
 * (once loaded), the payout documents, the Stripe payout setup and the transactions.
 */
public enum PaymentOption {
    PAYMENT_METHODS,
    PAYOUT_DOCUMENTS,
    STRIPE_PAYOUT,
    TRANSACTIONS
}

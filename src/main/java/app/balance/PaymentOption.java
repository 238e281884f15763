package app.balance;

import app.localization.LocalizedText;

/**
 * The options of the balance screen, in the order the screen switches on: the payment methods
 * (once loaded), the payout documents, the Stripe payout setup and the transactions (the history).
 */
public enum PaymentOption {
    PAYMENT_METHODS,
    PAYOUT_DOCUMENTS,
    STRIPE_PAYOUT,
    TRANSACTIONS;

    /** An option as its row shows it: its title in the driver's language. */
    public static final class Row {
        public final PaymentOption option;
        public final String title;

        public Row(PaymentOption option, LocalizedText texts, app.formats.FormattedTexts formats) {
            this.option = option;
            this.title = option == PAYMENT_METHODS ? texts.getPaymentMethodsTitle()
                    : option == PAYOUT_DOCUMENTS ? texts.getPayoutsLabel()
                    : option == STRIPE_PAYOUT ? texts.getCreateAccountText()
                    : formats.transactionsTitle();
        }

        @Override
        public String toString() {
            return title;
        }
    }
}

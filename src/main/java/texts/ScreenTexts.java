package texts;

import app.localization.LocalizedText;

/**
 * The texts of the information pages (app.flow.ScreenBinding) that the driver's texts do not give:
 * the wallet dialogs, the payment details and the top-up status. Built on the driver's texts, which
 * give the shared ones (something went wrong, invalid phone number). English only.
 */
public final class ScreenTexts {
    public final LocalizedText strings;

    public ScreenTexts(LocalizedText strings) {
        this.strings = strings;
    }

    public String walletTitle() { return "Pay with GoPay"; }

    public String walletMessage() { return "Finish the payment in the GoPay app."; }

    public String walletAction() { return "Open GoPay"; }

    public String eWalletTitle() { return "Pay with DANA"; }

    public String eWalletMessage() { return "Finish the payment in the DANA app."; }

    public String eWalletAction() { return "Open DANA"; }

    public String attentionTitle() { return "Attention"; }

    /** The title of a payment form for the method's name ("Pay with Fawry"). */
    public String paymentTitle(String methodName) { return "Pay with " + methodName; }

    public String somethingWentWrong() { return "Something went wrong. Please try again."; }

    public String amountLabel() { return "Amount"; }

    public String paymentMethodLabel() { return "Payment method"; }

    public String paymentFailedTitle() { return "Payment failed"; }

    public String paymentFailedMessage() { return "The payment could not be completed."; }

    public String invalidPhoneNumber() { return strings.invalidPhoneNumber(); }

    public String unknownError() { return somethingWentWrong(); }

    public String topUpSuccessful() { return "Top-up successful"; }

    public String couponActivated() { return "The coupon is activated."; }

    /** The card's number as the top-up status shows it ("Paid by card 4242"). */
    public String paidByCard(String cardNumber) {
        return cardNumber == null || cardNumber.isEmpty() ? "Paid by card" : "Paid by card " + cardNumber;
    }

    /** The method's name as the top-up status shows it ("Paid with M-Pesa"). */
    public String paidWith(String methodName) { return "Paid with " + methodName; }
}

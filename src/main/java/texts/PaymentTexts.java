package texts;

/**
 * The top-up form's texts. LocalizedText extends it, so the driver's texts give them. They
 * are English only.
 */
public interface PaymentTexts {
    default String noCardText() { return "No card"; }

    default String cardLabel() { return "Card"; }

    /**
     * A payment method's name from its key (the method's constant name), as the method list and the wallet
     * page name it (app.errors.ErrorReporter.describe: BY_MTN gives "MTN MoMo").
     */
    default String methodLabel(String key) {
        return key == null ? null : app.errors.ErrorReporter.describe(app.messages.PaymentMethodType.valueOf(key));
    }

    default String amountHint(String currency) { return currency == null ? "Amount" : "Amount, " + currency; }

    default String amountInfoText(String amount) { return "You will pay " + amount; }

    default String minimumAmountText(String amount) { return "The minimum amount is " + amount; }

    default String maximumAmountText(String amount) { return "The maximum amount is " + amount; }

    default String totalText(String amount) { return "Total: " + amount; }

    default String payText() { return "Pay"; }

    default String continueText() { return "Continue"; }
}

package texts;

/**
 * The top-up form's texts. LocalizedText extends it, so the driver's texts give them. They
 * are English only.
 */
public interface PaymentTexts {
    default String noCardText() { return "No card"; }

    default String cardLabel() { return "Card"; }

    /** A payment method's name from its key (the method's constant name, as BY_MPESA gives "Mpesa"). */
    default String methodLabel(String key) {
        if (key == null) {
            return null;
        }
        String name = key.startsWith("BY_") ? key.substring(3) : key;
        StringBuilder out = new StringBuilder(name.length());
        for (String word : name.toLowerCase(java.util.Locale.ROOT).split("_")) {
            if (word.isEmpty()) {
                continue;
            }
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return out.toString();
    }

    default String amountHint(String currency) { return currency == null ? "Amount" : "Amount, " + currency; }

    default String amountInfoText(String amount) { return "You will pay " + amount; }

    default String minimumAmountText(String amount) { return "The minimum amount is " + amount; }

    default String maximumAmountText(String amount) { return "The maximum amount is " + amount; }

    default String totalText(String amount) { return "Total: " + amount; }

    default String payText() { return "Pay"; }

    default String continueText() { return "Continue"; }
}

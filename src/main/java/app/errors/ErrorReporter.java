package app.errors;

/**
 * Static text helpers that map a payment method or a registration error to what a screen shows.
 * Also named errors.ErrorReporter, labels.ErrorReporter and app.logging.ErrorReporter by callers.
 * Trap: keyFor(PaymentMethodType), label(type, AppStrings), message(AppStrings, RegistrationError,
 * ErrorDetails), describe(PaymentMethodType) and errorMessage(strings, PhotoSource, details) are
 * not written: no caller, string source or resource shows which text, key or icon belongs to each
 * value.
 */
public final class ErrorReporter {
    private ErrorReporter() {}

    /** The text key of a payment method's name (its constant's name, as PaymentTexts.methodLabel reads it). */
    public static String methodNameKey(app.messages.PaymentMethod method) {
        return method == null ? null : method.name();
    }

    /** The icon name of a card brand ("CARD_VISA"); an unknown brand gets the generic card icon. */
    public static String cardIconKey(app.messages.ApiCardType brand) {
        return brand == null || brand == app.messages.ApiCardType.UNKNOWN ? "CARD_GENERIC" : "CARD_" + brand.name();
    }
}

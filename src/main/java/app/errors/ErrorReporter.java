package app.errors;

/**
 * Static text helpers that map a payment method or a registration error to what a screen shows.
 * Also named errors.ErrorReporter, labels.ErrorReporter and app.logging.ErrorReporter by callers.
 * Trap: keyFor(PaymentMethodType), label(type, AppStrings), message(AppStrings, RegistrationError,
 * ErrorDetails), describe(PaymentMethodType), methodNameKey(PaymentMethod), cardIconKey(brand) and
 * errorMessage(strings, PhotoSource, details) are not written: no caller, string source or resource
 * shows which text, key or icon belongs to each value.
 */
public final class ErrorReporter {
    private ErrorReporter() {}
}

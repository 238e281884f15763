package app.errors;

/**
 * Static text helpers that map a payment method or a registration error to what a screen shows.
 * Also named errors.ErrorReporter, labels.ErrorReporter and app.logging.ErrorReporter by callers.
 RegistrationError holds only three values, so the settings screen's routing by ordinal
 * reaches only its cases 0 to 2; ErrorDetails carries no field, so no message reads it.
 */
public final class ErrorReporter {
    private ErrorReporter() {}

    /** The text key of a payment method's name (its constant's name, as PaymentTexts.methodLabel reads it). */
    public static String methodNameKey(app.messages.PaymentMethod method) {
        return method == null ? null : method.name();
    }

    /** The text key of a payment method's name (its constant's name; ResourceSet.getText reads it). */
    public static String keyFor(app.messages.PaymentMethodType method) {
        return method == null ? null : method.name();
    }

    /** A payment method's name as the payment pages show it ("Fawry", "GoPay"); null for none. */
    public static String describe(app.messages.PaymentMethodType method) {
        if (method == null) {
            return null;
        }
        switch (method) {
            case BY_COUPON: return "Coupon";
            case BY_CARD: return "Card";
            case BY_NATIVE_APPLE_PAY:
            case BY_STRIPE_APPLE_PAY: return "Apple Pay";
            case BY_PIX: return "Pix";
            case BY_GOPAY: return "GoPay";
            case BY_MTN: return "MTN MoMo";
            case BY_MPESA: return "M-Pesa";
            case BY_ZAIN_CASH: return "Zain Cash";
            case BY_FAWRY: return "Fawry";
            case BY_DANA_E_WALLET: return "DANA";
            case BY_RAHAL: return "Rahal";
            case BY_ORANGE_MONEY: return "Orange Money";
            default: return method.name();
        }
    }

    /**
     * How a trip's payment was made, as the ride details list it (a Partner; anything else by its
     * name). English only: AppStrings has no payment method names.
     */
    public static String label(Object type, app.text.source.AppStrings strings) {
        if (!(type instanceof app.api.Partner)) {
            return type == null ? null : String.valueOf(type);
        }
        switch ((app.api.Partner) type) {
            case CASH: return "Cash";
            case TERMINAL: return "Card terminal";
            case THIRD_PARTY: return "Paid by a partner";
            case WALLET: return "Wallet";
            case CREDIT_CARD: return "Card";
            case CORPORATE_ACCOUNT: return "Corporate account";
            case APPLE_PAY: return "Apple Pay";
            default: return ((app.api.Partner) type).name();
        }
    }

    /** The icon name of a card brand ("CARD_VISA"); an unknown brand gets the generic card icon. */
    public static String cardIconKey(app.messages.ApiCardType brand) {
        return brand == null || brand == app.messages.ApiCardType.UNKNOWN ? "CARD_GENERIC" : "CARD_" + brand.name();
    }

    /**
     * The text a registration error is shown with (settings screen): a phone already registered, or
     * the generic failure for anything else (refused data included: no text names the field).
     */
    public static String message(strings.StringResources strings, app.messages.RegistrationError error, app.api.ErrorDetails details) {
        if (error == null) {
            return strings.genericErrorMessage();
        }
        switch (error) {
            case ALREADY_REGISTERED: return strings.phoneTakenMessage();
            default: return strings.genericErrorMessage();
        }
    }

    /**
     * The notice shown when a photo source (camera or gallery) can't be used: access to it must be
     * allowed in the app settings. details, when given, follows the text.
     */
    public static String errorMessage(app.text.source.AppStrings strings, app.signin.PhotoSource source, Object details) {
        String text = strings.permissionMessage();
        return details == null ? text : text + " " + details;
    }
}

package app.resources;

/**
 * Texts and input styles of the Pix key registration form, got from its screen builder's
 * resources(): a payment method's name by its key (app.errors.ErrorReporter.keyFor), the
 * subtitle, the key and name fields' input types, the fields' errors. English only.
 */
public interface ResourceSet {
    /** The name of the payment method keyFor gave key for ("Pix"); the key itself for another key. */
    default String getText(String key) {
        try {
            return app.errors.ErrorReporter.describe(app.messages.PaymentMethodType.valueOf(key));
        } catch (IllegalArgumentException | NullPointerException e) {
            return key;
        }
    }

    default String subtitleText() {
        return "Register the Pix key your top-ups are paid to.";
    }

    /** The key field takes digits (a CPF or CNPJ number). */
    default Integer keyStyle() {
        return android.text.InputType.TYPE_CLASS_NUMBER;
    }

    /** The name field takes a person's name. */
    default Integer nameStyle() {
        return android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
    }

    /** A field's error. */
    default String errorText(app.presentation.events.PhoneValidationError error) {
        switch (error) {
            case INVALID_PHONE_NUMBER: return "Enter a valid phone number.";
            case REQUIRED_PHONE_NUMBER: return "Enter your phone number.";
            case INVALID_KEY_VALUE: return "This document number is not valid.";
            case REQUIRED_KEY_VALUE: return "Enter your document number.";
            case REQUIRED_FULL_NAME: return "Enter your full name.";
            case INVALID_EMAIL: return "Enter a valid email address.";
            default: return "Enter your email address.";
        }
    }

    /** Saving the key failed. */
    default String saveErrorText() {
        return "Your Pix key could not be saved. Try again.";
    }
}

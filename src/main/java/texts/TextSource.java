/*
 * Each method returns a fixed English string from its default body, so an implementer compiles
 * with no code of its own and can override any one text to replace just that wording.
 */
package texts;

/**
 * The card form's texts: its dialogs, notices and field errors. LocalizedText extends it, so the
 * driver's texts give them. They are English only.
 */
public interface TextSource {
    default String confirmTitle() { return "Are you sure?"; }

    /**
     * The message says the entered card will not be saved, so it fits a prompt shown before
     * leaving the form.
     */
    default String confirmMessage() { return "The card you entered will not be saved."; }

    default String cancelLabel() { return "Cancel"; }

    default String okLabel() { return "OK"; }

    default String continueLabel() { return "Continue"; }

    default String noticeTitle() { return "Card added"; }

    default String noticeMessage() { return "Your card was added and can be used for payments."; }

    default String warningTitle() { return "Card not verified"; }

    default String warningMessage() { return "Your bank could not verify the card. Check the details or use another card."; }

    default String selectCountryLabel() { return "Select country"; }

    default String invalidCardNumber() { return "Invalid card number"; }

    default String invalidExpireDate() { return "Invalid expiry date"; }

    default String invalidCvv() { return "Invalid security code"; }

    default String invalidPostalCode() { return "Invalid postal code"; }

    default String invalidEmail() { return "Invalid email"; }

    /**
     * The method is named for a national number, but the text it returns speaks of a phone number.
     */
    default String invalidNationalNumber() { return "Invalid phone number"; }

    default String fieldRequired() { return "Required field"; }

    /**
     * The trailing dots are three ASCII periods, not a single ellipsis character.
     */
    default String loadingCardText() { return "Checking the card..."; }

    default String cardSavedText() { return "The card is saved."; }
}

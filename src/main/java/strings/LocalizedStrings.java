package strings;

/**
 * The top-up form's titles, its code dialog and progress text. LocalizedText extends it, so the
 * driver's texts give them. They are English only.
 */
public interface LocalizedStrings {
    default String topUpTitle() { return "Top up"; }

    default String codeTitle() { return "Confirmation code"; }

    default String codeMessage() { return "Enter the 4-digit code you received."; }

    default String codeHint() { return "Code"; }

    default String confirmLabel() { return "Confirm"; }

    default String progressText() { return "Processing the payment..."; }
}

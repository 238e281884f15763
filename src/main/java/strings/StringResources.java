/*
 * Gives each text of the phone verification page as a default method, so an implementer overrides
 * only the texts it changes and inherits the rest; the texts that take arguments insert them by
 * plain string concatenation, with no locale-aware formatting.
 */
package strings;

/**
 * The phone verification page's texts; the driver's texts (app.localization.LocalizedText) give
 * them. English only.
 */
public interface StringResources {
    default String verificationTitle() { return "Phone verification"; }

    default String verificationMessage() { return "We will send you a code to check that this number is yours."; }

    default String verificationButton() { return "Got it"; }

    /**
     * Hint for codes delivered by a call: the user types the final digits of the number that
     * called.
     */
    default String alternativeCodeHint() { return "Enter the last digits of the number that called you"; }

    default String codeAcceptedText() { return "Code accepted"; }

    /**
     * Ends with no space or punctuation, so any text shown after it must bring its own separator.
     */
    default String codeSentText() { return "We sent a code to"; }

    default String codeVerifiedText() { return "Number verified"; }

    /** "You can ask for a new code in 42 s"; seconds as digits and as formatted text. */
    default String resendCountdown(String seconds, String formatted) { return "You can ask for a new code in " + formatted + " s"; }

    default String okButton() { return "OK"; }

    default String cancelButton() { return "Cancel"; }

    default String changeButton() { return "Change"; }

    default String emailBlockedTitle() { return "Email blocked"; }

    default String phoneBlockedTitle() { return "Phone number blocked"; }

    /**
     * The until argument is inserted exactly as given and followed by a period, so until "18:00"
     * gives "Sending codes is blocked until 18:00."; the code and account messages below are built
     * the same way.
     */
    default String blockedMessage(String until) { return "Sending codes is blocked until " + until + "."; }

    default String codeBlockedMessage(String until) { return "Entering codes is blocked until " + until + "."; }

    default String accountBlockedMessage(String until) { return "Your account is blocked until " + until + "."; }

    default String genericErrorMessage() { return "Something went wrong. Please try again."; }

    default String leaveTitle() { return "Leave the verification?"; }

    default String skipTitle() { return "Skip the verification?"; }

    default String emailChangeTitle() { return "Change email"; }

    default String phoneChangeTitle() { return "Change phone number"; }

    default String changeContactMessage() { return "A code will be sent to the new contact."; }

    /** "Too many tries. Try again in 5 minutes." */
    default String attemptsExceededMessage(String unit, long amount) { return "Too many tries. Try again in " + amount + " " + unit + "."; }

    /**
     * Generic title; the network, server and validation messages below are full sentences that
     * carry the detail.
     */
    default String errorTitle() { return "Error"; }

    default String networkErrorMessage() { return "No connection. Check your network and try again."; }

    default String serverErrorMessage() { return "The server could not be reached. Please try again later."; }

    default String invalidEmailMessage() { return "This email is not valid."; }

    default String invalidPhoneMessage() { return "This phone number is not valid."; }

    default String emailTakenMessage() { return "This email is already in use."; }

    default String phoneTakenMessage() { return "This phone number is already in use."; }

    /** The "no code" button while a new code can't be asked for yet, and once it can. */
    default String inactiveLabel() { return "Wait for the code"; }

    default String activeLabel() { return "I didn't get a code"; }
}

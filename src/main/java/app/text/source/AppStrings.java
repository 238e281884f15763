/*
 * Holds the driver-facing texts as default methods, each returning a fixed English string, with no
 * state and no order in which they must be called. An implementer overrides only the texts it has
 * in another language and inherits the rest. Only two methods compute anything: okText reads ok(),
 * and passengerRangeError builds its message from its two arguments. Several texts are repeated
 * under different names (the photo and cancel labels, the support action). Changing one of those
 * methods leaves its twins as they were.
 */
package app.text.source;

/**
 * Texts in the driver's language that screens get from their factory's strings(): the profile
 * settings screen (photo, dialogs, field errors) and the trip detail rows. Also named
 * app.strings.AppStrings. LocalizedText extends it, so each text here is its English default;
 * LocalizedText hands the ones it has in every language (cancel, ok) its own.
 */
public interface AppStrings {
    default String ok() {
        return "OK";
    }
    default String okText() {
        // Has no text of its own: it returns whatever ok() returns. An implementer that overrides
        // only ok changes both texts, while one that overrides only okText leaves ok() as "OK".
        return ok();
    }
    default String confirm() {
        return "Confirm";
    }
    /**
     * cancel here and cancelLabel further down return the same "Cancel" but are separate methods.
     * Overriding one does not change the other, so a translation has to supply both.
     */
    default String cancel() {
        return "Cancel";
    }
    default String close() {
        return "Close";
    }
    default String back() {
        return "Back";
    }
    default String notice() {
        return "Your changes will be checked before they apply.";
    }
    default String saveHint() {
        return "Save to apply your changes.";
    }
    /**
     * addPhoto and changePhoto give the same strings as addPhotoLabel and changePhotoLabel below,
     * yet none of them calls another. Each pair has to be kept in step by hand if the wording
     * changes.
     */
    default String addPhoto() {
        return "Add photo";
    }
    default String changePhoto() {
        return "Change photo";
    }
    default String choosePhoto() {
        return "Choose photo";
    }
    default String photoStatusTitle() {
        return "Your photo";
    }
    default String photoPending() {
        return "Your photo is being checked.";
    }
    default String photoRejected() {
        return "Your photo was not accepted. Please upload another one.";
    }
    default String invalidName() {
        return "Enter your name.";
    }
    default String invalidPhone() {
        return "Enter a valid phone number.";
    }
    default String invalidEmail() {
        return "Enter a valid email address.";
    }
    default String discardTitle() {
        return "Discard changes?";
    }
    default String discardMessage() {
        return "The changes you made will be lost.";
    }
    default String discard() {
        return "Discard";
    }
    default String contactTitle() {
        return "Contact details";
    }
    default String contactMessage() {
        return "To change your phone number or email, contact support.";
    }
    default String deleteTitle() {
        return "Log out?";
    }
    default String deleteMessage() {
        return "You will need to sign in again to receive orders.";
    }
    default String delete() {
        return "Log out";
    }
    default String keep() {
        return "Stay signed in";
    }
    /**
     * The name does not match the text, which is a photo choice. logoutOption, secondaryOption and
     * extraOption return the same strings as takePhotoLabel, choosePhotoLabel and removePhotoLabel
     * below, each on its own. alternateLogoutOption ("Take a new photo") has no twin.
     */
    default String logoutOption() {
        return "Take a photo";
    }
    default String alternateLogoutOption() {
        return "Take a new photo";
    }
    default String secondaryOption() {
        return "Choose from gallery";
    }
    default String extraOption() {
        return "Remove photo";
    }
    default String tariffAmountLabel() {
        return "Tariff price";
    }
    default String startTimeLabel() {
        return "Start time";
    }
    default String durationLabel() {
        return "Duration";
    }
    default String baseFareLabel() {
        return "Base fare";
    }
    default String waitingFeeLabel() {
        return "Waiting";
    }
    default String feeLabel() {
        return "Fee";
    }
    default String primaryChargeLabel() {
        return "Service charge";
    }
    default String secondaryChargeLabel() {
        return "Additional charge";
    }
    default String extraChargeLabel() {
        return "Extra charge";
    }
    /**
     * Passes the caller's label through unchanged, null included, so by default a charge row shows
     * its own label: chargeLabelFor("Night") returns "Night". An implementer can override this to
     * map known labels to its own texts.
     */
    default String chargeLabelFor(String label) {
        return label;
    }

    default String subtitleText() {
        return "Customer";
    }

    default String etaText() {
        return "Arrival";
    }

    default String normalStatusText() {
        return "Not paid";
    }

    /**
     * normalStatusText, errorStatusText and successStatusText are three independent fixed strings.
     * Nothing here picks among them; the caller decides which status applies.
     */
    default String errorStatusText() {
        return "Cancellation fee you pay";
    }

    default String successStatusText() {
        return "Cancellation fee you receive";
    }

    default String tariffLabel() {
        return "Tariff";
    }

    default String tariffNoteLabel() {
        return "Fixed price";
    }

    default String surchargeLabel() {
        return "Surcharge";
    }

    default String discountLabel() {
        return "Discount";
    }

    default String multiplierLabel() {
        return "Price multiplier";
    }

    default String actionButtonText() {
        return "Cancel order";
    }

    default String changeRejectedTitle() {
        return "The order is no longer yours";
    }

    default String firstReasonText() {
        return "The order was changed.";
    }

    default String secondReasonText() {
        return "A dispatcher took the order from you.";
    }

    default String changeUnavailableTitle() {
        return "The order was cancelled";
    }

    default String licenseError() {
        return "Enter your licence number.";
    }

    default String photoTitle() {
        return "Profile photo";
    }

    default String photoSubtitle() {
        return "Your face must be clearly visible";
    }

    default String photoDescription() {
        return "Use a recent photo of yourself, facing the camera, without sunglasses or a hat.";
    }

    default String photoHelp() {
        return "Customers see this photo when you take their order.";
    }

    default String addPhotoLabel() {
        return "Add photo";
    }

    default String changePhotoLabel() {
        return "Change photo";
    }

    default String dealerText() {
        return "Dealer";
    }

    default String photoDialogTitle() {
        return "Vehicle photo";
    }

    default String photoDialogMessage() {
        return "Allow access to the camera to take a photo of your vehicle.";
    }

    default String photoDialogHint() {
        return "You can change this in the settings.";
    }

    default String selectPhotoLabel() {
        return "Select a photo";
    }

    default String photoSourceTitle() {
        return "Photo";
    }

    default String cameraMessage() {
        return "Take a photo of your vehicle with the camera.";
    }

    default String galleryMessage() {
        return "Choose a photo of your vehicle from the gallery.";
    }

    /**
     * Same text as cancel() above but not tied to it, so both need overriding together for a
     * language other than English.
     */
    default String cancelLabel() {
        return "Cancel";
    }

    default String takePhotoLabel() {
        return "Take a photo";
    }

    default String choosePhotoLabel() {
        return "Choose from gallery";
    }

    default String removePhotoLabel() {
        return "Remove photo";
    }

    default String photoErrorMessage() {
        return "The photo could not be loaded.";
    }

    default String modelError() {
        return "Enter the vehicle model.";
    }

    default String colorError() {
        return "Enter the vehicle colour.";
    }

    default String invalidYearError() {
        return "Enter a valid year.";
    }

    default String yearOutOfRangeError() {
        return "This year is not accepted.";
    }

    default String plateNumberError() {
        return "Enter the plate number.";
    }

    default String passengerCountError() {
        return "Enter the number of seats.";
    }

    default String modelNotFoundError() {
        return "No such model was found.";
    }

    default String helpMessage() {
        return "Need help with your vehicle details? Contact support.";
    }

    default String helpActionLabel() {
        return "Contact support";
    }

    /** What the delete-confirmation code page asks the driver to do. */
    default String getRate() {
        // The method name does not describe the text, which is an instruction to type a code;
        // callers reach this text through getRate.
        return "Type the code above to confirm.";
    }

    /** The top-up methods page's header. */
    default String getHeader() {
        return "How do you want to top up?";
    }

    /** The company page's transaction filters: their type, date and the company and account ones. */
    default String filterType() {
        return "Type";
    }

    default String filterDate() {
        return "Date";
    }

    default String companyValue() {
        return "Company";
    }

    default String accountValue() {
        return "Account";
    }

    /** What a page's loading sheet says (the company page's). */
    default String loadingText() {
        // The escape is the single ellipsis character, so the result is eight characters long
        // rather than "Loading" followed by three full stops.
        return "Loading\u2026";
    }

    /** The photo status dialog's button that opens the support page. */
    default String supportText() {
        // Shares its text with helpActionLabel, but the two are separate defaults; overriding one
        // leaves the other as "Contact support".
        return "Contact support";
    }

    default String permissionTitle() {
        return "Access needed";
    }

    default String permissionMessage() {
        return "Allow access in the app settings to add a photo.";
    }

    /** The number of seats allowed, from min to max. */
    default String passengerRangeError(String min, String max) {
        // Built by string concatenation with no check on the arguments: ("1", "8") gives "Enter a
        // number from 1 to 8.", and a null min gives "Enter a number from null to 8.". The
        // arguments are not compared, so ("8", "1") is accepted and gives "Enter a number from 8
        // to 1.".
        return "Enter a number from " + min + " to " + max + ".";
    }
}

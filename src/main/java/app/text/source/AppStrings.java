package app.text.source;

/**
 * Texts in the driver's language that screens get from their factory's strings(): the profile
 * settings screen (photo, dialogs, field errors) and the trip detail rows. Also named
 * app.strings.AppStrings. Trap: no implementation is in the tree yet.
 */
public interface AppStrings {
    String ok();
    String okText();
    String confirm();
    String cancel();
    String close();
    String back();
    String notice();
    String saveHint();
    String addPhoto();
    String changePhoto();
    String choosePhoto();
    String photoStatusTitle();
    String photoPending();
    String photoRejected();
    String invalidName();
    String invalidPhone();
    String invalidEmail();
    String discardTitle();
    String discardMessage();
    String discard();
    String contactTitle();
    String contactMessage();
    String deleteTitle();
    String deleteMessage();
    String delete();
    String keep();
    String logoutOption();
    String alternateLogoutOption();
    String secondaryOption();
    String extraOption();
    String tariffAmountLabel();
    String startTimeLabel();
    String durationLabel();
    String baseFareLabel();
    String waitingFeeLabel();
    String feeLabel();
    String primaryChargeLabel();
    String secondaryChargeLabel();
    String extraChargeLabel();
    String chargeLabelFor(String label);
}

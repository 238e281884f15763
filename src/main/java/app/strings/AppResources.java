package app.strings;

/**
 * Texts of the document editor form in the driver's language, got from its request factory's
 * resources(): buttons, the photo and code dialogs and the header and footer rows.
 * Trap: no implementation is in the tree yet.
 */
public interface AppResources {
    String arrowLeftLabel();
    String hintText();
    String leftButtonText();
    String rightButtonText();
    String defaultLabel();
    String headerTitle();
    String headerSubtitle();
    String footerText();
    String footerAction();
    String modeTitle();
    String cameraLabel();
    String galleryLabel();
    String titleShown();
    String titleHidden();
    String codeLabel();
    String codeSubtitle();
    String keyOne();
    String keyTwo();
    String optionLabel();
    String modeOnLabel();
    String modeOffLabel();
    String crossLabel();
    String secondaryActionLabel();
}

package app.strings;

/**
 * Texts of the document editor form, got from its request factory's resources(): buttons, the
 * photo and code dialogs and the header and footer rows. The defaults are English only.
 */
public interface AppResources {
    default String arrowLeftLabel() { return "Back"; }
    default String hintText() { return "Add the documents your account needs."; }
    default String leftButtonText() { return "Save"; }
    default String rightButtonText() { return "Help"; }
    default String defaultLabel() { return "Cancel"; }
    default String headerTitle() { return "Need help?"; }
    default String headerSubtitle() { return "Our support team can help you with your documents."; }
    default String footerText() { return "Contact support"; }
    default String footerAction() { return "Not now"; }
    default String modeTitle() { return "Add a photo"; }
    default String cameraLabel() { return "Take a photo with the camera."; }
    default String galleryLabel() { return "Choose a photo from the gallery."; }
    default String titleShown() { return "Add your documents"; }
    default String titleHidden() { return "Your documents"; }
    default String codeLabel() { return "Code"; }
    default String codeSubtitle() { return "Enter the code you received."; }
    default String keyOne() { return "Document"; }
    default String keyTwo() { return "Photo"; }
    default String optionLabel() { return "More"; }
    default String modeOnLabel() { return "Approval mode on"; }
    default String modeOffLabel() { return "Approval mode off"; }
    default String crossLabel() { return "Close"; }
    default String secondaryActionLabel() { return "Discard"; }
    /** The photo permission dialog's action that opens the app's settings. */
    default String displayName() { return "Open settings"; }
}

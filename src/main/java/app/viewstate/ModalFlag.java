package app.viewstate;

/** Flags of the modal screen's chrome: back shown as a cross, onboarding shown. */
public enum ModalFlag {
    SHOW_BACK_AS_CROSS, SHOW_ONBOARDING
}

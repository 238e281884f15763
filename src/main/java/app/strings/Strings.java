/*
 * Gives the app's screen texts as fixed English strings. The exceptions are the registration
 * success title and go-on button, which are forwarded to the wrapped LocalizedText and so follow
 * the driver's language. The annotated overrides fill in app.i18n.Strings for the sign-in status
 * screen. profileItemTitle picks a company profile item's title with a switch over the section.
 */
package app.strings;

import app.localization.LocalizedText;

/** Screen texts that LocalizedText does not have, in English: the location screen, the company profile and the sign-in status screen. */
public final class Strings implements app.i18n.Strings {
    /**
     * Only successTitle and primaryLabel read this field. Every other text here ignores it.
     */
    public final LocalizedText texts;

    /**
     * Nothing is checked here. A null texts fails only later, when successTitle or primaryLabel is
     * called.
     */
    public Strings(LocalizedText texts) {
        this.texts = texts;
    }

    public String locationTitle() { return "Allow location access"; }
    public String locationDescription() { return "The app needs your location to find orders near you and to guide you to the passenger."; }
    public String locationAllowText() { return "Allow"; }
    public String locationSkipText() { return "Not now"; }
    public String profileTitle() { return "Company profile"; }
    /** A company profile item's title. */
    public String profileItemTitle(profile.ProfileSection section) {
        // Switching on a null section throws NullPointerException, so callers must pass a section.
        // For example, WORK_PROFILE gives "Work profile".
        switch (section) {
            case USER_INFO: return "Personal info";
            case VEHICLE_INFO: return "Vehicle";
            case DOCUMENTS: return "Documents";
            case WORK_PROFILE: return "Work profile";
            case LOGOUT: return "Log out";
            // Every section without a case above gets this title. A new ProfileSection constant
            // would therefore read "Delete account" until it gets its own case.
            default: return "Delete account";
        }
    }
    /**
     * Like the location and profile texts above, these four are fixed English and do not go
     * through texts.
     */
    public String deleteAccountTitle() { return "Delete your account?"; }
    public String deleteAccountMessage() { return "Your account and its data will be deleted. This cannot be undone."; }
    public String deleteAccountAction() { return "Delete"; }
    public String deleteAccountFailed() { return "The account could not be deleted. Try again later."; }

    // The sign-in status screen (app.i18n.Strings) and its progress pages.
    @Override public String accessDeniedMessage() { return "Your account has no access to this app. Contact support or sign in with another account."; }
    /**
     * Each override returns a constant, so the sign-in status screen stays in English whatever
     * language texts holds.
     */
    @Override public String accountMigratedMessage() { return "Your account has moved. Sign out and sign in again to continue."; }
    @Override public String authErrorMessage() { return "We could not sign you in."; }
    @Override public String authErrorTitle() { return "Sign-in failed"; }
    @Override public String blockedMessage() { return "Your account is blocked. Contact support."; }
    @Override public String connectingTitle() { return "Connecting..."; }
    @Override public String connectionFailedMessage() { return "Check your internet connection and try again."; }
    @Override public String connectionFailedTitle() { return "No connection"; }
    @Override public String disconnectedTitle() { return "Disconnected"; }
    @Override public String downloadAppMessage() { return "Download the app to continue."; }
    @Override public String downloadAppTitle() { return "Another app is needed"; }
    @Override public String errorTitle() { return "Error"; }
    @Override public String loadingTitle() { return "Loading..."; }
    @Override public String loginRequiredMessage() { return "Sign in to continue."; }
    @Override public String logoutRequiredMessage() { return "Sign out and sign in again to continue."; }
    @Override public String pleaseWaitTitle() { return "Please wait..."; }
    @Override public String profileErrorMessage() { return "Your profile could not be loaded."; }
    @Override public String redirectMessage() { return "Your account works in another app. Sign out to continue there."; }
    @Override public String redirectTitle() { return "Use the other app"; }
    @Override public String serverErrorMessage() { return "Something went wrong on our side. Try again later."; }
    @Override public String serverErrorTitle() { return "Server error"; }
    @Override public String sessionExpiredMessage() { return "Your session has ended. Sign in again."; }
    @Override public String sessionExpiredTitle() { return "Session expired"; }
    @Override public String updateAvailableMessage() { return "A new version of the app is available."; }
    @Override public String updateAvailableTitle() { return "Update available"; }
    @Override public String updateRequiredMessage() { return "Update the app to continue."; }
    @Override public String updateRequiredTitle() { return "Update required"; }
    /**
     * Fixed English, although it sits with the sign-in texts. Unlike successTitle and primaryLabel
     * below, it does not go through texts.
     */
    public String signInCompletedText() { return "Signing you in..."; }
    /** The registration success page's title and go-on button, in the driver's language. */
    public String successTitle() { return texts.successTitle(); }
    public String primaryLabel() { return texts.primaryLabel(); }
}

/*
 * Some states have both a title and a message (auth error, connection failed, download app,
 * redirect, server error, session expired, update available, update required); the others have
 * only one, a title or a message.
 */
package app.i18n;

/** Texts of the sign-in status screen in the user's language, one method per title or message. */
public interface Strings {
    /**
     * The methods run in alphabetical order, so each title sits next to its message, for example
     * authErrorMessage then authErrorTitle.
     */
    String accessDeniedMessage();
    String accountMigratedMessage();
    String authErrorMessage();
    String authErrorTitle();
    String blockedMessage();
    String connectingTitle();
    String connectionFailedMessage();
    String connectionFailedTitle();
    String disconnectedTitle();
    String downloadAppMessage();
    String downloadAppTitle();
    String errorTitle();
    String loadingTitle();
    String loginRequiredMessage();
    String logoutRequiredMessage();
    String pleaseWaitTitle();
    String profileErrorMessage();
    String redirectMessage();
    String redirectTitle();
    String serverErrorMessage();
    String serverErrorTitle();
    String sessionExpiredMessage();
    String sessionExpiredTitle();
    String updateAvailableMessage();
    String updateAvailableTitle();
    String updateRequiredMessage();
    String updateRequiredTitle();
}

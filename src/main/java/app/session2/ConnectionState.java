/*
 * Lists the session's connection and sign-in states that ConnectionManager.notifyStateChanged
 * stores and passes to each registered ConnectionStateListener.
 */
package app.session2;

public enum ConnectionState {
    Connected,
    InitializingApp,
    ProfileAccessDenied,
    AuthAccessDenied,
    OutdatedApp,
    JustUpdatedApp,
    NewVersionAvailable,
    AppDisabled,
    AppVersionActual,
    InvalidBundle,
    ServerError,
    AlreadyRegistered,
    NoRegistration,
    PublicRegistrationIsNotAllowed,
    RedirectToAnotherApp,
    LogoutAccount,
    SwitchProfile,
    RemoteDisconnect,
    InternalDisconnect,
    SigningIn,
    NoConnection,
    SignedIn;

    /**
     * Held on the shared constant itself; disconnectWithReason sets it on InternalDisconnect or
     * RemoteDisconnect just before notifying listeners, so it carries the latest reason.
     */
    public String errorMessage;
}

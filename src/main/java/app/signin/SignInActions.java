package app.signin;

import app.reactive.PendingRequest;

/**
 * Callbacks through which the status screen hands user choices back to the sign-in flow.
 */
public interface SignInActions {
    void onRetry();

    void onSkip();

    PendingRequest getLogoutAction();

    PendingRequest getSwitchProfileAction();

    void onUpdateConfirmed();

    void onClose();
}

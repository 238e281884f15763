/*
 * Callbacks the sign-in status screen uses to leave itself or to start a logout or a profile
 * switch.
 */
package app.signin;

import io.reactivex.rxjava3.core.Completable;

public interface SignInActions {
    void onRetry();

    void onSkip();

    Completable getLogoutAction();

    Completable getSwitchProfileAction();

    void onUpdateConfirmed();

    void onClose();
}

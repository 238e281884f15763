package app.common;

import app.signin.SignInActions;
import io.reactivex.rxjava3.core.Completable;

/**
 * A value tied to its owner, picked by kind; kind 12 is InitializeAppStep's lock: the answers to the
 * sign-in status page's buttons (a SignInActions), which the step hands over as actions. Until it
 * does, the buttons do nothing and the log-out and switch-profile buttons are ignored (null).
 */
public final class Holder implements SignInActions {
    public final Object owner;
    public final int kind;
    /** Where the status page's actions go (set by the owner step). */
    public SignInActions actions;

    public Holder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRetry() {
        if (actions != null) actions.onRetry();
    }

    @Override
    public void onSkip() {
        if (actions != null) actions.onSkip();
    }

    @Override
    public Completable getLogoutAction() {
        return actions != null ? actions.getLogoutAction() : null;
    }

    @Override
    public Completable getSwitchProfileAction() {
        return actions != null ? actions.getSwitchProfileAction() : null;
    }

    @Override
    public void onUpdateConfirmed() {
        if (actions != null) actions.onUpdateConfirmed();
    }

    @Override
    public void onClose() {
        if (actions != null) actions.onClose();
    }
}

package app.signin;

import app.connection.PushFallbackHandler;
import app.messages.ErrorReason;
import app.messages.RequestStatus;
import app.text.source.TextSource;
import io.reactivex.rxjava3.core.Maybe;

/**
 * Base of the screens that edit the driver's own data (profile, vehicle, personal info) and of the
 * registration success screen. A save in flight keeps the screen busy and may leave an action
 * waiting for it; finish(saved) records whether anything was stored before the screen closes.
 * Trap: subclasses that show the busy state override setLoadingState and must call super, or the
 * busy flag stays stale.
 */
public abstract class EventPresenter extends MessageFormatter {
    public boolean busy;
    public Object pendingAction;
    public boolean saved;

    public EventPresenter(PushFallbackHandler handler) {
        super(handler);
    }

    public void setLoadingState(boolean show) {
        busy = show;
    }

    /** The save could not reach the server. */
    public void onConnectionError() {
    }

    /** The server refused the save with this status. */
    public void onUpdateError(RequestStatus status) {
    }

    /** The status to report for a refused save; empty when the screen showed its own message. */
    public Maybe handleUpdateError(ErrorReason reason) {
        return Maybe.just(RequestStatus.REQUEST_FAILED);
    }

    /** A photo was picked, or null when it was removed. */
    public void onImageSelected(TextSource image) {
    }

    public final void finish(boolean saved) {
        this.saved = saved;
        finish();
    }
}

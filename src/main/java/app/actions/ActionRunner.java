package app.actions;

import app.sync.ConnectionHandler;
import io.reactivex.rxjava3.functions.Action;

/**
 * An action on a target and two captured values, chosen by kind. Kind 1 logs first (a text, printed)
 * with second (a Throwable) on a ConnectionHandler's logger: how the connection actor reports a
 * failed operation and carries on. Kind 3 (a route service given a route result and a location) is
 * named by DispatchingCallback but no caller shows its work, so it is not written and throws.
 */
public final class ActionRunner implements Action {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public ActionRunner(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new UnsupportedOperationException("ActionRunner kind " + kind);
        }
        ((ConnectionHandler) target).logger.error(String.valueOf(first), (Throwable) second);
    }
}

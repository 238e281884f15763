package app.dispatch;

import app.connection.PushFallbackHandler;
import app.signin.SignInActions;
import app.signin.SignInStatusController;

/**
 * A sign-in step that shows the sign-in status screen (ViewFactorySupplier kind 21): handler.host is
 * what new screens are built with, lock answers the screen's actions (retry, skip, log out, switch
 * profile), flow is the status screen while it is open and message the status text it starts with.
 */
public final class SignInPresenter {
    /** Where the step's screens come from. */
    public static final class Handler {
        public final PushFallbackHandler host;

        public Handler(PushFallbackHandler host) {
            this.host = host;
        }
    }

    public final Handler handler;
    public final SignInActions lock;
    public SignInStatusController flow;
    public String message;

    public SignInPresenter(PushFallbackHandler host, SignInActions lock, String message) {
        this.handler = new Handler(host);
        this.lock = lock;
        this.message = message;
    }
}

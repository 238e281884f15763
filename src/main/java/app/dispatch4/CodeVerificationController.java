package app.dispatch4;

import app.connection.PushFallbackHandler;
import app.signin.AppComponent;
import app.ui.command.VerificationCommand;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeTransformer;

/**
 * A screen that checks a code the driver typed, with its own code sender (VerificationFlowCallback
 * kind 1): sending says a code request runs, loading that a check runs; the view shows progress
 * while either does (refreshState). verify checks the code against what the sender loaded first;
 * requestTransformer is applied to every send (subclasses may add to it).
 */
public abstract class CodeVerificationController extends AppComponent {
    public boolean sending;
    public boolean loading;
    public MaybeTransformer<Object, Object> requestTransformer = upstream -> upstream;

    public CodeVerificationController(PushFallbackHandler handler) {
        super(handler);
    }

    /** Checks code, given what the sender loaded before sending (the stored account's data). */
    public abstract Maybe<Object> verify(Object loaded, String code);

    /** Tells the view whether to show progress (while sending or loading). */
    public void refreshState() {
        sendCommand(VerificationCommand.SHOW_PROGRESS, loading || sending);
    }
}

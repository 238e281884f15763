package app.callbacks;

import app.dispatch4.BaseCodeController;
import app.signup.ContactAttempt;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Callbacks of a code request, picked by kind. Kind 1 (Consumer): the response to a sign-up code
 * request goes to the attempt's handler. Kind 9 (Action): a code submit ended, so the code screen
 * stops loading. Kind 10 (BaseCodeController.codeCallbacks) is made but never run by a caller.
 */
public final class CodeCallbacks implements Action, Consumer<Object> {
    public final Object owner;
    public final int kind;

    public CodeCallbacks(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) throws Throwable {
        ((ContactAttempt) owner).handler.accept(value);
    }

    @Override
    public void run() {
        ((BaseCodeController) owner).setLoading(false);
    }
}

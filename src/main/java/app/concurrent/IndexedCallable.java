package app.concurrent;

import app.signup.ContactAttempt;

import java.util.concurrent.Callable;

/**
 * A task run on subscribe, by kind. Kind 21 (the sign-up code screen's submit): the typed code (second)
 * goes to the sign-up screen of the attempt (first), whose authenticator signs in with it.
 */
public final class IndexedCallable implements Callable<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        ContactAttempt attempt = (ContactAttempt) first;
        String code = (String) second;
        attempt.handler.controller.codeEvents.onNext(code);
        return code;
    }
}

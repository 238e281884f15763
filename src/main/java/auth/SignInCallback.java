package auth;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs after each value of a sign-in state stream (kind 2, the combined stream of
 * streams.ReactiveSource): marks in flag that a value has been delivered, so that the primary
 * stream's completion may then end the result. signal is the subject that ends the result.
 */
public final class SignInCallback implements Consumer<Object> {
    public final int kind;
    public final AtomicBoolean flag;
    public final Object signal;

    public SignInCallback(int kind, AtomicBoolean flag, Object signal) {
        this.kind = kind;
        this.flag = flag;
        this.signal = signal;
    }

    @Override
    public void accept(Object value) {
        flag.set(true);
    }
}

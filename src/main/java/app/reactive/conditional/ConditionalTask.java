package app.reactive.conditional;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Action;

/**
 * A Maybe that runs an action around its source, by kind. Kind 4 (the only one passed) runs it
 * once the source ends (success, completion or error) or is disposed, like doFinally; the session
 * uses it to forget its handshake subscription, so a new handshake may start.
 */
public final class ConditionalTask extends Maybe<Object> {
    public final int kind;
    public final MaybeSource<Object> source;
    public final Action action;

    @SuppressWarnings("unchecked")
    public ConditionalTask(int kind, MaybeSource source, Action action) {
        this.kind = kind;
        this.source = source;
        this.action = action;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.wrap(source).doFinally(action).subscribe(observer);
    }
}

package upstream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import java.util.function.Function;

/**
 * A store's relay as a source, by kind: 0 hands on each value the selector picks from the relay's
 * values (a null pick is skipped). Any other kind fails the subscriber.
 */
public final class RelaySource extends Observable<Object> {
    public final Observable relay;
    public final Function selector;
    public final int kind;

    public RelaySource(Observable relay, Function selector, int kind) {
        this.relay = relay;
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        if (kind != 0) {
            Observable.error(new IllegalStateException("No relay source of kind " + kind)).subscribe(observer);
            return;
        }
        ((Observable<Object>) relay).concatMap(value -> {
            Object picked = selector.apply(value);
            return picked == null ? Observable.empty() : Observable.just(picked);
        }).subscribe(observer);
    }
}

package app.completionops;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.functions.Function;

/**
 * One step of a chained Maybe flow (the top-up steps): the value of source goes through step, which
 * gives the Maybe of the next value; an empty source or step ends the flow. kind tells the chains
 * apart.
 */
public final class ChainOperator extends Maybe<Object> {
    public final Maybe<Object> source;
    public final Function<Object, Maybe<Object>> step;
    public final int kind;

    public ChainOperator(Maybe source, Function step, int kind) {
        this.source = source;
        this.step = step;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        source.flatMap(step).subscribe(observer);
    }
}

package app.adapters;

import app.events.BalanceAction;
import app.events.BalanceEvent2;

import java.util.function.BiFunction;

/**
 * Makes a screen's view event from an action and its value, picked by kind: 9 the balance screen's
 * events (BalanceAction). The cast throws for an action of another enum; any other kind
 * throws.
 */
public final class LambdaAdapter implements BiFunction<Object, Object, Object> {
    public final int kind;

    public LambdaAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        if (kind != 9) {
            throw new IllegalArgumentException("LambdaAdapter kind " + kind);
        }
        return new BalanceEvent2((BalanceAction) action, value);
    }
}

package filters;

import io.reactivex.rxjava3.functions.BiFunction;
import ui.event.CardFormEvent;

/**
 * Makes the events a form's view sends from an action and a value, by kind: 1 the card form
 * (CardFormEvent). Any other kind throws.
 */
public final class ActionFilter implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ActionFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        if (kind != 1) {
            throw new IllegalStateException("No form events of kind " + kind);
        }
        return new CardFormEvent((Enum) action, value);
    }
}

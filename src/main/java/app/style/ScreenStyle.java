package app.style;

import app.mapping2.EventFactory;
import java.util.function.BiFunction;

/**
 * Makes the events a flow screen sends its view from an action and a value, by kind: 14 the
 * notification details (BackNotificationEvent), 27 the card list (CardListEvent). Any other
 * kind throws.
 */
public final class ScreenStyle implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ScreenStyle(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 14:
                return new EventFactory(9).apply(action, value);
            case 27:
                return new EventFactory(16).apply(action, value);
            default:
                throw new IllegalStateException("No screen events of kind " + kind);
        }
    }
}

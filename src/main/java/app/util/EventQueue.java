package app.util;

import app.effects.Effect;

import java.util.function.BiFunction;

/**
 * A screen's event factory (MessageFormatter.eventFactory), picked by kind: 17 makes the personal
 * info screen's view events, an Effect of the state key and its value.
 */
public final class EventQueue implements BiFunction {
    public final int kind;

    public EventQueue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key, Object value) {
        switch (kind) {
            case 17:
                return new Effect((Enum) key, value);
            default:
                throw new IllegalStateException("EventQueue kind " + kind);
        }
    }
}

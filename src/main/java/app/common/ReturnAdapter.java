package app.common;

import app.model.LabeledValue;
import java.util.function.BiFunction;

/**
 * The event factory of screens whose events carry no class of their own, by kind: 10 (the sign-in
 * screen) and 15 (the profile selection) wrap an action and its value into an Event. Other kinds throw.
 */
public final class ReturnAdapter implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ReturnAdapter(int kind) {
        this.kind = kind;
    }

    /** A screen event: the action and its value. */
    public static final class Event extends LabeledValue {
        public Event(Enum type, Object value) {
            super(type, value);
        }
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 10:
            case 15:
                return new Event((Enum) action, value);
            default:
                throw new IllegalStateException("ReturnAdapter kind " + kind);
        }
    }
}

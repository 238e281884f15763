package listeners;

import java.util.function.BiFunction;

import success.SuccessActionValue;

/**
 * The event factory of a screen, chosen by kind: kind 22 (the registration success screen) makes a
 * SuccessActionValue of the action and its value.
 */
public final class StateListener implements BiFunction<Object, Object, Object> {
    public final int kind;

    public StateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object value) {
        return new SuccessActionValue((Enum) type, value);
    }
}

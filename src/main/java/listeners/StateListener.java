package listeners;

import java.util.function.BiFunction;

import success.SuccessActionValue;

/**
 * The event factory of a screen, chosen by kind: kind 22 (the registration success screen) makes a
 * SuccessActionValue of the action and its value, and of what the screen tells its page (a ContactEvent)
 * the page's SuccessState.
 */
public final class StateListener implements BiFunction<Object, Object, Object> {
    public final int kind;

    public StateListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object value) {
        if (type instanceof app.events.ContactEvent) {
            return new success.SuccessState((Enum) type, value);
        }
        return new SuccessActionValue((Enum) type, value);
    }
}

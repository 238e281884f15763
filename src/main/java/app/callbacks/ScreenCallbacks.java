package app.callbacks;

import app.ui.command.ScreenMessage;
import java.util.function.BiFunction;

/** The event factory of a screen, picked by kind. Kind 12 (the first sign-in progress screen): a StatusCommand and its value become a ScreenMessage. */
public final class ScreenCallbacks implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ScreenCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object command, Object value) {
        return new ScreenMessage((Enum) command, value);
    }
}

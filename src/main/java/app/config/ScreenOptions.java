package app.config;

import app.ui.command.ScreenMessage;
import java.util.function.BiFunction;

/**
 * The event factory of a screen, picked by kind. Kind 16 (the sign-in status screens, SignInStatusController): a
 * StatusCommand and its value become a StatusMessage, which their view presenter takes; any other kind makes a
 * ScreenMessage.
 */
public final class ScreenOptions implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ScreenOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object command, Object value) {
        return kind == 16 ? new app.ui.command.StatusMessage((Enum) command, value) : new ScreenMessage((Enum) command, value);
    }
}

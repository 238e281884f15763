package app.dispatch4;

import app.ui.command.ScreenMessage;
import java.util.function.BiFunction;

/**
 * The event factory of a screen, by kind. Kind 1 (the code-entry screens, BaseCodeController): a
 * CodeScreenAction and its value become a ScreenMessage for the view.
 */
public final class StateChangeListener implements BiFunction<Object, Object, Object> {
    public final int kind;

    public StateChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        return new ScreenMessage((Enum) action, value);
    }
}

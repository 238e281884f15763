package factory;

import io.reactivex.rxjava3.functions.BiFunction;
import ui.event.DeleteConfirmEvent;
import ui.event.ModeEvent;

/**
 * Makes a page's event from an action and its value, picked by kind: 3 the mode choice page
 * (ModeEvent), 24 the delete confirmation by code (DeleteConfirmEvent).
 */
public final class ActionFactory implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ActionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 3:
                return new ModeEvent((Enum) action, value);
            case 24:
                return new DeleteConfirmEvent((Enum) action, value);
            default:
                throw new IllegalArgumentException("ActionFactory kind " + kind);
        }
    }
}

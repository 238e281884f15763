package event;

import java.util.function.BiFunction;

/** The event factory of a screen that handles permission events: a PermissionAction of the event type and its value. */
public final class PermissionActionFactory implements BiFunction<Object, Object, Object> {
    @Override
    public Object apply(Object type, Object value) {
        return new PermissionAction((Enum) type, value);
    }
}

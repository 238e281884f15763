package routing;

import app.model.LabeledValue;

/** A navigation route: its RouteType and the screen route it carries. */
public final class Route extends LabeledValue {
    public Route(Enum type, Object payload) {
        super(type, payload);
    }
}

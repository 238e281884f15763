package app.mappers;

import app.api.UnitSystem;
import java.util.function.Function;

/**
 * Labels of selector values, picked by kind. Kind 10 names a unit system (the preorders screen's
 * distance units): "km" for metric, "mi" for imperial. Other kinds throw.
 */
public final class ValueFormatter implements Function<Object, String> {
    public final int kind;

    public ValueFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object value) {
        if (kind != 10) throw new IllegalStateException("ValueFormatter kind " + kind);
        return value == UnitSystem.IMPERIAL ? "mi" : "km";
    }
}

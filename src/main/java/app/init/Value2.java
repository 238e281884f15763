package app.init;

import app.model2.AbstractValue;
import java.util.Objects;

/** A counted value as a list row shows it (value, its number); two are the same row and content when their values are equal. */
public final class Value2 extends AbstractValue {
    public final Object value;

    public Value2(Object value) {
        this.value = value;
    }

    @Override
    public boolean compareAfter(AbstractValue other) {
        return other instanceof Value2 && Objects.equals(value, ((Value2) other).value);
    }

    @Override
    public boolean compareBefore(AbstractValue other) {
        return other instanceof Value2 && Objects.equals(value, ((Value2) other).value);
    }
}

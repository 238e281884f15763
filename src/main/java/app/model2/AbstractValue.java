package app.model2;

import kotlin.Unit;

/**
 * Fixes the default to Unit.INSTANCE and routes ordering to the abstract compare methods.
 */
public abstract class AbstractValue implements Value {
    @Override
    public final Object getDefault() {
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isBefore(Value other) {
        // The cast throws ClassCastException when other is not an AbstractValue.
        return compareBefore((AbstractValue) other);
    }

    @Override
    public final boolean isAfter(Value other) {
        return compareAfter((AbstractValue) other);
    }

    public abstract boolean compareAfter(AbstractValue other);
    public abstract boolean compareBefore(AbstractValue other);
}

package app.model;

/**
 * Generic class of objects, encapsulating enum and associated value.
 */
public abstract class LabeledValue {

    /**
     * Type identifier.
     */
    public final Enum type;

    /**
     * Associated value.
     */
    public final Object value;


    public LabeledValue(final Enum type, final Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Returns null rather than "null" when there is no value; toString reports the type instead.
     */
    public String text() {
        return value != null ? value.toString() : null;
    }

    @Override
    public final String toString() {
        return type.toString();
    }
}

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

    /** type under the name some screens read it by. */
    public final Enum label;

    /** value under the name some screens read it by. */
    public final Object payload;


    public LabeledValue(final Enum type, final Object value) {
        this.type = type;
        this.label = type;
        this.payload = value;
        this.value = value;
    }

    /**
     * Returns null rather than "null" when there is no value; toString reports the type instead.
     */
    public String text() {
        return value != null ? value.toString() : null;
    }

    /** The value under the name the Kotlin screens read it by (action.payload). */
    public Object getPayload() {
        return value;
    }

    @Override
    public final String toString() {
        return type.toString();
    }
}

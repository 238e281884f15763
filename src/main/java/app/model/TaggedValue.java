/*
 * Base for values tagged with an enum type. Subclasses supply both parts at construction, and
 * toString shows only the type.
 */
package app.model;

public abstract class TaggedValue {

    /**
     * Type identifier.
     */
    public final Enum type;

    /**
     * Associated value.
     */
    public final Object value;


    public TaggedValue(final Enum type, final Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final String toString() {
        return type.toString();
    }
}

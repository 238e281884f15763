package mapping;

import java.util.function.Function;

/** Names a value, by kind: 13 an event type's name (an enum's constant name, else its text). Any other kind throws. */
public final class NameFunction implements Function<Object, Object> {
    public final int kind;

    public NameFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 13) {
            throw new IllegalStateException("No name of kind " + kind);
        }
        return value instanceof Enum ? ((Enum) value).name() : String.valueOf(value);
    }
}

package consumers;

import java.util.function.Function;

/**
 * What a page's event carries for a signal, by kind: 0 nothing (the end of a list was reached:
 * load more), 27 the focus as given (true when a field gains it).
 */
public final class ValueConsumer implements Function<Object, Object> {
    public final int kind;

    public ValueConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return null;
            case 27:
                return value;
            default:
                throw new IllegalArgumentException("ValueConsumer kind " + kind);
        }
    }
}

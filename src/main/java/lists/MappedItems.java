package lists;

import java.util.AbstractList;
import java.util.List;

/**
 * A list's rows made from its items as they are read, by kind: 4 each item through mapper (a
 * java.util.function or rx Function). A mapper of another type (a lambdas.ActionLambda,
 * which carries no behaviour yet) leaves the items as they are.
 */
public final class MappedItems extends AbstractList<Object> {
    public final int kind;
    public final List<?> items;
    public final Object mapper;

    public MappedItems(int kind, List<?> items, Object mapper) {
        this.kind = kind;
        this.items = items;
        this.mapper = mapper;
    }

    @Override
    public Object get(int index) {
        Object item = items.get(index);
        try {
            if (mapper instanceof java.util.function.Function) {
                return ((java.util.function.Function<Object, Object>) mapper).apply(item);
            }
            if (mapper instanceof io.reactivex.rxjava3.functions.Function) {
                return ((io.reactivex.rxjava3.functions.Function<Object, Object>) mapper).apply(item);
            }
        } catch (Throwable e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
        return item;
    }

    @Override
    public int size() {
        return items.size();
    }
}

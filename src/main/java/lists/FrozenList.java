package lists;

import java.util.AbstractList;
import java.util.Collection;

/** A list that can't be changed, copied from a collection when made. */
public final class FrozenList extends AbstractList<Object> {
    private final Object[] items;

    private FrozenList(Object[] items) {
        this.items = items;
    }

    public static FrozenList copyOf(Collection<?> items) {
        return new FrozenList(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

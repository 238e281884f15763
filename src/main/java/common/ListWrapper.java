package common;

import java.util.AbstractList;
import java.util.List;

/** Read-only view of at most the first 10 items of a list, for trimmed log lines; the list itself is not copied. */
public final class ListWrapper<T> extends AbstractList<T> {
    public static final int LIMIT = 10;
    public final List<T> items;

    public ListWrapper(List<T> items) {
        this.items = items;
    }

    @Override
    public T get(int index) {
        if (index >= size()) throw new IndexOutOfBoundsException("Index: " + index + ", size: " + size());
        return items.get(index);
    }

    @Override
    public int size() {
        return Math.min(items.size(), LIMIT);
    }
}

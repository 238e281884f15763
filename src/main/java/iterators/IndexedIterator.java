package iterators;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a sequence by index, picked by kind: 1 a List, any other kind an Object array. The
 * size is read on each step, so items added while walking are walked too; remove is not supported.
 */
public final class IndexedIterator implements Iterator<Object> {
    public final Object source;
    public final int kind;
    public int index;

    public IndexedIterator(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    private int size() {
        return kind == 1 ? ((List<?>) source).size() : ((Object[]) source).length;
    }

    @Override
    public boolean hasNext() {
        return index < size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = index++;
        return kind == 1 ? ((List<?>) source).get(i) : ((Object[]) source)[i];
    }
}

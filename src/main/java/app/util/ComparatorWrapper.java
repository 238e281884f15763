package app.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * A list kept in the order of its comparator: add inserts after every element that does not sort
 * after the new one, so equal elements keep their insertion order. items is the backing list;
 * writing to it directly bypasses the ordering.
 */
public final class ComparatorWrapper extends AbstractList {
    public final Comparator comparator;
    public final ArrayList items = new ArrayList();

    public ComparatorWrapper(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public boolean add(Object element) {
        int low = 0;
        int high = items.size();
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (comparator.compare(items.get(mid), element) <= 0) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        items.add(low, element);
        modCount++;
        return true;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public Object remove(int index) {
        modCount++;
        return items.remove(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}

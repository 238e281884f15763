package lists;

import java.util.List;

/**
 * Round-robin view of a list: next() hands out the items in order and wraps to the first after the last.
 * Trap: next() on an empty list throws.
 */
public class BaseList {
    public final List items;
    public int index;

    public BaseList(List items) {
        this.items = items;
    }

    public final Object next() {
        if (index >= items.size()) {
            index = 0;
        }
        return items.get(index++);
    }
}

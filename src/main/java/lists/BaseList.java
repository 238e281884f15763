package lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Round-robin list over its own copy of the given items (callers add to it): next() hands out the items in order and wraps to the first after the last.
 * next() on an empty list throws.
 */
public class BaseList {
    public final List items;
    public int index;

    public BaseList(List items) {
        this.items = new ArrayList(items);
    }

    public final Object next() {
        if (index >= items.size()) {
            index = 0;
        }
        return items.get(index++);
    }
}

/*
 * Walks the wrapper list by position; hasMore is set at construction and refreshed by each next,
 * so hasNext reads only the flag.
 */
package wrappers;

import java.util.Iterator;
import java.util.List;

/** Walks a container's wrappers; hasMore tells whether next has one left. */
public final class MessageWrapperIterator implements Iterator<MessageWrapper> {
    public final List<MessageWrapper> wrappers;
    public int index;
    public boolean hasMore;

    public MessageWrapperIterator(List<MessageWrapper> wrappers) {
        this.wrappers = wrappers;
        // An empty list starts with hasMore false.
        this.hasMore = !wrappers.isEmpty();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public MessageWrapper next() {
        MessageWrapper wrapper = wrappers.get(index++);
        // With two wrappers, hasMore stays true after the first next (index 1) and turns false
        // after the second (index 2).
        hasMore = index < wrappers.size();
        return wrapper;
    }
}

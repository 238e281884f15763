package rotation;

import java.util.List;

/** Endless round-robin over a fixed list: each next() returns the following item, wrapping to the head. */
public final class ModeRotation {
    public final List<?> items;
    public int index;

    public ModeRotation(List<?> items) { this.items = items; }

    public synchronized Object next() {
        Object item = items.get(index);
        index = (index + 1) % items.size();
        return item;
    }
}

package app.items;

/** A list item identified by its key: two items with equal keys are the same item. */
public abstract class KeyedItem {
    public final Object key;

    public KeyedItem(Object key) {
        this.key = key;
    }
}

package app.list;

/** An entry of a sorted list: item is what it shows, with the time (item.timestamp) the list sorts by. */
public class ItemEntry {
    public final Item item;

    public ItemEntry(Item item) {
        this.item = item;
    }

    /** What an entry shows and when it came. */
    public static final class Item {
        public final Object value;
        public final Long timestamp;

        public Item(Object value, Long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
        }
    }
}

package app.filters;

/** A field of the registration form with its state: item says whether the field is enabled. */
public final class FilterItem {
    public final Item item;

    public FilterItem(boolean enabled) {
        this.item = new Item(enabled);
    }

    /** The field's state. */
    public static final class Item {
        public boolean enabled;

        public Item(boolean enabled) {
            this.enabled = enabled;
        }
    }
}

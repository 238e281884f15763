package app.list;

/** The entry that is chosen in a sorted list (the list keeps it last). */
public final class ItemHolder extends ItemEntry {
    public ItemHolder(Item item) {
        super(item);
    }
}

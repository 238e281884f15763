package app.list;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of entries sorted newest first with the chosen entry (selected, an ItemHolder)
 * last (see SortComparator kind 4).
 */
public final class ItemSorter {
    public Object selected;
    public final List<ItemEntry> entries = new ArrayList<>();

    public void sort() {
        entries.sort(new app.driver.SortComparator(this, 4));
    }
}

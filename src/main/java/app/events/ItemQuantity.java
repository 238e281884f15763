/*
 * Immutable holder of an ItemInfo with boxed count and limit. Both can be null, and the
 * constructor checks no relation between them.
 */
package app.events;

import app.messages.ItemInfo;

public final class ItemQuantity {
    public final ItemInfo item;
    public final Integer count;
    public final Integer limit;

    public ItemQuantity(ItemInfo item, Integer count, Integer limit) {
        this.item = item;
        this.count = count;
        this.limit = limit;
    }
}

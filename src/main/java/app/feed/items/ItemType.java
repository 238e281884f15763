/*
 * The two kinds of feed value, returned by getDefault of the header and payment items.
 */
package app.feed.items;

public enum ItemType {
    HEADER,
    ITEM;

    private ItemType() {
    }
}

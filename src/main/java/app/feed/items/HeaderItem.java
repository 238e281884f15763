/*
 * A feed header value identified by a numeric key. It reports HEADER as its type, isBefore matches
 * only another header with the same key, and isAfter accepts any value.
 */
package app.feed.items;

import app.model2.Value;

public final class HeaderItem implements Value {
    public final long key;
    public final String title;

    public HeaderItem(long key, String title) {
        this.key = key;
        this.title = title;
    }

    @Override
    public final Object getDefault() {
        return ItemType.HEADER;
    }

    @Override
    public final boolean isBefore(Value other) {
        return other instanceof HeaderItem && this.key == ((HeaderItem)other).key;
    }

    @Override
    public final boolean isAfter(Value other) {
        return true;
    }
}

package app.item;

import app.api.Identifier;

/** One list row: identifier tells rows apart, value is what the row shows (may be null). */
public final class ItemRecord {
    public final Identifier identifier;
    public final Object value;

    public ItemRecord(Identifier identifier, Object value) {
        this.identifier = identifier;
        this.value = value;
    }
}

package entries;

import model.EntryType;

/** One entry of a typed list: its type and its value. */
public final class TypeEntry {
    public final EntryType type;
    public final Integer value;

    public TypeEntry(EntryType type, Integer value) {
        this.type = type;
        this.value = value;
    }
}

package app.model;

/** A value under its key, as the list screens pass them; ViewFieldExtractor variant 4 takes the value. */
public final class Entry {
    public final Object key;
    public final Object value;

    public Entry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}

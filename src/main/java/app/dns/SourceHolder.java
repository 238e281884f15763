package app.dns;

/** Holds the id a group of sources is keyed by (MappingFunction kind 24 pairs it with a category). */
public class SourceHolder {
    public final Object value;

    public SourceHolder(Object value) {
        this.value = value;
    }
}

package app.probe;

/** A group of urls the request queue keeps together (by the record they came from, its key). */
public final class ProbeGroup {
    public final Object key;

    public ProbeGroup(Object key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProbeGroup && java.util.Objects.equals(((ProbeGroup) o).key, key);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(key);
    }
}

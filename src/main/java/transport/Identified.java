package transport;

/** A cipher suite named by its IANA id. */
public final class Identified {
    public final int suiteId;

    public Identified(int suiteId) {
        this.suiteId = suiteId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Identified && ((Identified) o).suiteId == suiteId;
    }

    @Override
    public int hashCode() {
        return suiteId;
    }
}

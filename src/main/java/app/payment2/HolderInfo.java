package app.payment2;

/** What a cached item list is kept under: its key. */
public final class HolderInfo {
    public final Object key;

    public HolderInfo(Object key) {
        this.key = key;
    }
}

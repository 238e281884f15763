package strategy;

/** The number of urls a selector has in use at one moment. */
public final class PoolSnapshot {
    public final int count;

    public PoolSnapshot(int count) {
        this.count = count;
    }
}

package pairing;

/** Two parts that build one thing together: where it comes from and how it is made. */
public final class ProviderPair {
    public final Object source;
    public final Object options;

    public ProviderPair(Object source, Object options) {
        this.source = source;
        this.options = options;
    }
}

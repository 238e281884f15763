package probe;

import strategy.Selector;

/** How urls are probed: merge strategy, selector, order and the most probes at once (1 to 32). */
public final class ProbeConfig {
    public final Object mergeStrategy;
    public final Selector selector;
    public final Object order;
    public final int maxConnections;

    public ProbeConfig(Object mergeStrategy, Selector selector, Object order, int maxConnections) {
        this.mergeStrategy = mergeStrategy;
        this.selector = selector;
        this.order = order;
        this.maxConnections = maxConnections;
    }
}

package strategy;

import logging.Logger;
import pending.PendingQueue;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * Picks which urls the app connects to. queue holds the url sets (lock it to read them), limit is
 * how many urls may be in use at once, and select chooses up to n candidates, given those already
 * in use. A new selector starts with an empty queue; UrlProbeManager carries the old one over.
 */
public abstract class Selector {
    public final Logger logger = Logger.getLogger(Selector.class);
    public final PendingQueue queue = new PendingQueue();
    public int limit;

    public abstract List select(int n, LinkedHashSet candidates, LinkedHashSet inUse);

    /** How many urls are in use now. */
    public PoolSnapshot snapshot() {
        synchronized (queue) {
            return new PoolSnapshot(queue.inUse.size());
        }
    }
}

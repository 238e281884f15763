package sources;

import java.util.List;

/**
 * The addresses a port record's urls are made with, and the selector that hands out the index
 * of the next one, round robin (RequestLoader takes one per url it makes).
 */
public final class ValueSource {
    public final List<String> values;
    public final Selector selector;

    public ValueSource(List<String> values) {
        this.values = values;
        this.selector = new Selector(values.size());
    }

    /** Round-robin indexes over size values; thread-safe. */
    public static final class Selector {
        public final int size;
        private int next;

        public Selector(int size) {
            this.size = size;
        }

        public synchronized int next() {
            int index = next;
            next = (next + 1) % Math.max(1, size);
            return index;
        }
    }
}

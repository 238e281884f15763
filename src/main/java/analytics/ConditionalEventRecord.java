package analytics;

/** A registered trigger: its value (the URI), the time it was stored and the source it came from. */
public final class ConditionalEventRecord {
    public final String value;
    public final long timestamp;
    public final int source;

    public ConditionalEventRecord(String value, long timestamp, int source) {
        this.value = value;
        this.timestamp = timestamp;
        this.source = source;
    }
}

package measurement;

/**
 * Stands in for Firebase Analytics' session preferences (obfuscated in play-services-measurement), held in memory.
 * A session times out after 30 minutes without activity.
 */
public final class MeasurementPrefs {
    public static final long SESSION_TIMEOUT_MS = 1800000L;
    public final Value<Boolean> startNewSession = new Value<>(false);
    public final Value<Long> lastActivityTime = new Value<>(0L);
    public final Value<Long> sessionId = new Value<>(0L);
    public final Value<String> sessionReferrer = new Value<>(null);

    public boolean hasSessionTimedOut(long now) { return now - lastActivityTime.get() > SESSION_TIMEOUT_MS; }

    public static final class Value<T> {
        private T value;

        Value(T value) { this.value = value; }

        public T get() { return value; }

        public void set(T value) { this.value = value; }
    }
}

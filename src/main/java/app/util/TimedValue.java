package app.util;

/** A value with the time (a Long of epoch millis, boxed) it was taken or started, e.g. a pending request and its start. */
public final class TimedValue {
    public final Object value;
    public final Object time;

    public TimedValue(Object value, Object time) {
        this.value = value;
        this.time = time;
    }
}

package events;

/** A wall-clock time (ms since the epoch) that a clock is to be set to. */
public final class TimeUpdate {
    public final long time;

    public TimeUpdate(long time) { this.time = time; }
}

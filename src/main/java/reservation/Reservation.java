package reservation;

/** One use recorded in a rate bucket: when it started (ms), how many units it took, and whether it was granted. */
public final class Reservation {
    public long startMillis;
    public long amount;
    public boolean granted;
    /** Set when the work the reservation was made for has ended (its units then expire with the window). */
    public boolean finished;
}

package reservation;

/** One use recorded in a rate bucket: when it started (ms), how many units it took, and whether it was granted. */
public final class Reservation {
    public long startMillis;
    public long amount;
    public boolean granted;
}

package tracking;

/** Counts of location fixes by accuracy in metres, and the total time of gaps between fixes in ms. */
public final class TrackingStats {
    public long totalTime;
    public int under100;
    public int under500;
    public int under1000;
    public int over1000;
}

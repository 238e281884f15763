package trips;

/** The driver's figures the main map shows: orders done, acceptance and rating. */
public final class DriverStats {
    public final int completedOrders;
    public final float acceptanceRate;
    public final float rating;

    public DriverStats(int completedOrders, float acceptanceRate, float rating) {
        this.completedOrders = completedOrders;
        this.acceptanceRate = acceptanceRate;
        this.rating = rating;
    }
}

package rides;

/** A ride in a ride list; PairFactory kinds 18 to 20 sort by these epoch times. */
public interface RideItem {
    long getCreatedAt();

    long getStartTime();

    long getFinishedAt();
}

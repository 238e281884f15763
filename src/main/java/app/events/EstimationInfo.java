package app.events;

import app.api.Location2;

/** Arrival estimate shown with an offer: distance (metres) and duration to the pickup, and the driver's location; any may be null. */
public final class EstimationInfo {
    public final Long distance;
    public final Long duration;
    public final Location2 location;

    public EstimationInfo(Long distance, Long duration, Location2 location) {
        this.distance = distance;
        this.duration = duration;
        this.location = location;
    }
}

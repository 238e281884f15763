package model;

/** A point on the map with the accuracy it was found with (metres, null when unknown). */
public final class Location {
    public final double latitude;
    public final double longitude;
    public final Float accuracy;

    public Location(double latitude, double longitude, Float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}

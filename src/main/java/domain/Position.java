package domain;

/**
 * A location fix. Unknown accuracy and bearing are -1; elapsedRealtimeMillis is the fix's time on
 * the elapsed-realtime clock, time its wall-clock time.
 */
public final class Position {
    public final double latitude;
    public final double longitude;
    public final long time;
    public LocationSource source;
    public float accuracy;
    public float speed;
    public float bearing;
    public boolean isMock;
    public long elapsedRealtimeMillis;

    public Position(double latitude, double longitude, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }
}

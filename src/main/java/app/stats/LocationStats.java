package app.stats;

/** How well locations came in during one order: time without any fix, and fixes counted by accuracy band. */
public final class LocationStats {
    public long noLocationsTime;
    public int noLocationTimePercent;
    public int locationsFrom0MetersCount;
    public int locationsFrom100MetersCount;
    public int locationsFrom500MetersCount;
    public int locationsFrom1000MetersCount;
}

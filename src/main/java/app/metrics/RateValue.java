package app.metrics;

/** A running total and the average rate worked out from it (total per elapsed millisecond). */
public final class RateValue {
    public long total;
    public double rate;
}

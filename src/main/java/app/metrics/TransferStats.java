package app.metrics;

/** Figures of a trip's transfer; progress is filled in when the transfer time is known. */
public final class TransferStats {
    public final RateValue progress = new RateValue();
}

package rides;

import app.api.Money;

/** One fare reading of a running trip: price, extras, start time (ms), elapsed time and waiting time. */
public final class FareSummary {
    public final Money price;
    public final Money extraPrice;
    public final long startedAt;
    public final long elapsed;
    public final long waitingTime;

    public FareSummary(Money price, Money extraPrice, long startedAt, long elapsed, long waitingTime) {
        this.price = price;
        this.extraPrice = extraPrice;
        this.startedAt = startedAt;
        this.elapsed = elapsed;
        this.waitingTime = waitingTime;
    }
}

package account;

/** How long the driver waits after too many tries: an amount of a unit ("minutes"). */
public final class AttemptLimit {
    public final String unit;
    public final long amount;

    public AttemptLimit(String unit, long amount) {
        this.unit = unit;
        this.amount = amount;
    }
}

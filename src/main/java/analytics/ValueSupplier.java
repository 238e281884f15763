package analytics;

/** Gives a value (the measurement flag holders read theirs through it). */
public interface ValueSupplier {
    Object get();
}

package app.api;

/** Kind of an extra charge on a fare: added on top, a transactional (payment) fee, or a cancellation fee. */
public enum ChargeType {
    ADDITIONAL_ON_TOP,
    TRANSACTIONAL,
    CANCELLATION
}

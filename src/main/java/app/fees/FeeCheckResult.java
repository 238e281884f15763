package app.fees;

/** Outcome of a fee check that did not simply pass: a fee needs the driver's confirmation, or the check failed. */
public enum FeeCheckResult {
    CONFIRM_FEE_REQUIRED,
    FAILED
}

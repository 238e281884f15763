package app.fees;

/** Holds the fee the server asks the driver to confirm, set when a fee check requires it. */
public final class FeeConfirmation {
    public Object fee;
}

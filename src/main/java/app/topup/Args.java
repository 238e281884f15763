package app.topup;

/**
 * What the balance screen is opened with after a top-up payment: the payment's reference, its
 * details for the payment service, and extra, the text of the processing dialog the screen shows
 * while the payment is pending.
 */
public final class Args {
    public final String reference;
    public final Object details;
    public final Object extra;

    public Args(String reference, Object details, Object extra) {
        this.reference = reference;
        this.details = details;
        this.extra = extra;
    }
}

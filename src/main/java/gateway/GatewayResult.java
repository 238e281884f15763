package gateway;

/** The payment gateway chosen for a top-up, named by the reference the request data carries. */
public final class GatewayResult {
    public final String reference;

    public GatewayResult(String reference) {
        this.reference = reference;
    }
}

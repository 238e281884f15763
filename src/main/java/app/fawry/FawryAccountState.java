package app.fawry;

/**
 * The driver's Fawry wallet account as its look-up loads it; the top-up screen shows token, and a
 * Fawry top-up (PaymentOrchestrator.payWithFawry) is paid through its payment session (value).
 */
public final class FawryAccountState extends captchapay.CaptchaPaymentState {
    public String token;

    public FawryAccountState(Object session) {
        super(session);
    }
}

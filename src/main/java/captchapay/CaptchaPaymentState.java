package captchapay;

/**
 * A started captcha-protected top-up: value is its PaymentSession, whose id the top-up request
 * carries. A Fawry account as its look-up loads it is one (app.fawry.FawryAccountState).
 */
public class CaptchaPaymentState {
    public final Object value;

    public CaptchaPaymentState(Object value) {
        this.value = value;
    }
}

package captchapay;

/** A started captcha-protected top-up: value is its PaymentSession, whose id the top-up request carries. */
public final class CaptchaPaymentState {
    public final Object value;

    public CaptchaPaymentState(Object value) {
        this.value = value;
    }
}

package app.payment;

/**
 * Stands in for Stripe 3DS2's submit listener of the challenge page
 * (com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient.OnHtmlSubmitListener, internal to that library), under
 * the name the code uses: the owner a type 0 PaymentWebViewClient hands the challenge page's result to.
 */
public interface ChallengeListener {
}

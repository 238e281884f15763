package payments.analytics

import Of.k
import com.stripe.android.core.exception.StripeException

class ErrorAnalyticsReporter(
    val analyticsRequestExecutor: k,
    val analyticsRequestFactory: Of.d_2
) {
    fun report(
        errorEvent: ErrorEvent,
        stripeException: StripeException?,
        additionalNonPiiParams: Map<String, Any?>
    ) {
        // Additional params are added last, so they override exception params on a key clash; with
        // no exception only they are sent.
        analyticsRequestExecutor.a(
            analyticsRequestFactory.a(
                errorEvent,
                (stripeException?.let { it ->
                    PaymentAnalytics.toAnalyticsParams(
                        it
                    )
                }
                 ?: emptyMap()) + additionalNonPiiParams))
    }
}

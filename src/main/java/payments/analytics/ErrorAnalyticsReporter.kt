/*
 * Sends one error analytics event asynchronously. Params derived from the exception are merged
 * with the caller's extra params, built into a request by the factory and handed to the executor.
 */
package payments.analytics

import com.stripe.android.core.networking.AnalyticsRequestFactory
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor as k
import com.stripe.android.payments.core.analytics.ErrorReporter.ErrorEvent
import com.stripe.android.core.exception.StripeException

class ErrorAnalyticsReporter(
    val analyticsRequestExecutor: k,
    val analyticsRequestFactory: AnalyticsRequestFactory
) {
    fun report(
        errorEvent: ErrorEvent,
        stripeException: StripeException?,
        additionalNonPiiParams: Map<String, Any?>
    ) {
        // With the map sum, a caller param replaces an exception param of the same key. A null
        // exception contributes no params.
        analyticsRequestExecutor.executeAsync(
            analyticsRequestFactory.createRequest(
                errorEvent,
                (stripeException?.let { it ->
                    PaymentAnalytics.toAnalyticsParams(
                        it
                    )
                }
                 ?: emptyMap()) + additionalNonPiiParams))
    }
}

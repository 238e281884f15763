/*
 * Builds an ErrorAnalyticsReporter, with an executor running on the IO dispatcher and a request
 * factory tied to the app's publishable key. It also flattens a StripeException into string params
 * for that reporter.
 */
package payments.analytics

import com.stripe.android.PaymentConfiguration
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor as k
import android.content.Context
import kotlinx.coroutines.Dispatchers
import dagger.internal.Preconditions
import com.stripe.android.core.Logger
import com.stripe.android.core.exception.StripeException
import com.stripe.android.networking.PaymentAnalyticsRequestFactory

object PaymentAnalytics {
    @JvmStatic
    fun createReporter(context: Context): ErrorAnalyticsReporter {
        val productUsage = emptySet<String>()
        // Only the application context reaches the factory and the key lookup, so the reporter
        // keeps no reference to the context passed in.
        val applicationContext: Context = context.applicationContext
        val workContext = Dispatchers.IO
        Preconditions.checkNotNullFromProvides(workContext)
        val requestExecutor = k(Logger.noop(), workContext)
        // The publishable key is read from PaymentConfiguration, so that configuration must be set
        // up before this call.
        val requestFactory = PaymentAnalyticsRequestFactory(applicationContext, PaymentConfiguration.getInstance(applicationContext).publishableKey, productUsage)
        return ErrorAnalyticsReporter(requestExecutor, requestFactory)
    }

    @JvmStatic
    fun toAnalyticsParams(stripeException: StripeException): Map<String, String> {
        val error = stripeException.stripeError
        // Null values are dropped: status code 0 (404 -> "404") and a missing error detail leave
        // their keys out.
        return mapOf(
                "analytics_value" to stripeException.analyticsValue(),
                "status_code" to stripeException.statusCode.takeUnless { i -> i == 0 }?.toString(),
                "request_id" to stripeException.requestId,
                "error_type" to error?.type,
                "error_code" to error?.code
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
    }
}

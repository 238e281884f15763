package payments.analytics

import Of.k
import android.content.Context

object PaymentAnalytics {
    @JvmStatic
    fun createReporter(context: Context): ErrorAnalyticsReporter {
        val productUsage = emptySet<String>()
        val applicationContext: Context = context.applicationContext
        val workContext = Ui.d_2.c
        B4.b_2.c(workContext)
        val requestExecutor = k(Gf.c_2.b, workContext)
        val requestFactory = kg.a_2(applicationContext, Jf.b_2(applicationContext, 4), productUsage)
        return ErrorAnalyticsReporter(requestExecutor, requestFactory)
    }

    @JvmStatic
    fun toAnalyticsParams(stripeException: If.e_2): Map<String, String> {
        val error = stripeException.a
        // Status code 0 becomes null (0 -> null, 404 -> "404"); a missing error detail also leaves
        // its keys null.
        return T4.a_2.l(
            mapOf(
                "analytics_value" to stripeException.a(),
                "status_code" to stripeException.c.takeUnless { i -> i == 0 }?.toString(),
                "request_id" to stripeException.b,
                "error_type" to error?.a,
                "error_code" to error?.c
            )
        )
    }
}

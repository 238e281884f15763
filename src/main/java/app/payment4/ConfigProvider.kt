/*
 * Each invocation returns one context-bound value picked by the integer given at construction: a
 * preferences store, the Stripe publishable key, or half of a dimension.
 */
package app.payment4

import android.content.Context
import com.stripe.android.PaymentConfiguration

class ConfigProvider(@JvmField val context: Context, @JvmField val value: Int) : () -> Any? {

    override fun invoke(): Any? = when (value) {
        0 -> context.getSharedPreferences("FraudDetectionDataStore", 0)
        // Codes 1 and 4 both give the same key.
        1, 4 -> PaymentConfiguration.getInstance(context).publishableKey
        2 -> context.resources.getDimension(2131100553) / 2
        3 -> context.resources.getDimension(2131100555) / 2
        else -> context.getSharedPreferences("app_info", 0)
    }
}

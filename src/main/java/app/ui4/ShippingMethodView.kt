package app.ui4

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.stripe.android.model.ShippingMethod
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Row of a shipping method list: label, detail and price in the method's currency (amount is in its
 * smallest unit). Stands in for Stripe's own row view, which Kotlin code outside Stripe cannot use.
 */
class ShippingMethodView(context: Context) : LinearLayout(context) {
    private val name = TextView(context)
    private val detail = TextView(context)
    private val price = TextView(context)

    init {
        orientation = VERTICAL
        addView(name)
        addView(detail)
        addView(price)
    }

    fun setShippingMethod(method: ShippingMethod) {
        name.text = method.label
        detail.text = method.detail
        val format = NumberFormat.getCurrencyInstance().apply { currency = method.currency }
        price.text = format.format(BigDecimal.valueOf(method.amount, maxOf(0, method.currency.defaultFractionDigits)))
    }
}

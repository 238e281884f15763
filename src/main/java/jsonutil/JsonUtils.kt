package jsonutil

import com.stripe.android.core.model.StripeJsonUtils
import org.json.JSONObject

/** Stripe's JSON reads with the field name first. optString gives null for a missing, empty or "null" value. */
object JsonUtils {
    @JvmStatic
    fun optString(name: String, json: JSONObject?): String? = StripeJsonUtils.optString(json, name)
}

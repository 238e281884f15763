package parsers

import org.json.JSONObject

/** Parses one Stripe response object into T; R is what the Google Pay data of the same owner parses to. */
interface PaymentParser<T, R> {
    fun parsePaymentMethod(json: JSONObject): T
}

package jsonutil

import org.json.JSONObject

/** JsonUtils.optString under the name SdkHelper reads: a missing key, a null object or the text "null" all give null. */
object JsonHelper {
    @JvmStatic
    fun getString(key: String, json: JSONObject?): String? = JsonUtils.optString(key, json)
}

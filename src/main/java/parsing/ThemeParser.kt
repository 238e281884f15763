package parsing

import org.json.JSONException
import org.json.JSONObject
import theme.ThemeConfig

/** Reads a stored theme config; null for none or for text that is not a JSON object. */
object ThemeParser {
    @JvmStatic
    fun parse(json: String?): ThemeConfig? =
        if (json.isNullOrEmpty()) null else try { ThemeConfig(JSONObject(json)) } catch (e: JSONException) { null }
}

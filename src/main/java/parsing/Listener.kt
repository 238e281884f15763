package parsing

import model.ApiModel
import org.json.JSONObject

/** Parses one API response object into its model. */
interface Listener {
    fun parseResponse(json: JSONObject): ApiModel
}

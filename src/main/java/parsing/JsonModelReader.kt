package parsing

import identity.SessionIdentity
import org.json.JSONObject

/** Reads a SessionIdentity from JSON; null when a field is missing. */
interface JsonModelReader {
    fun parseIdentity(json: JSONObject): SessionIdentity?
}

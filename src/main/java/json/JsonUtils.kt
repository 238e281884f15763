package json

import com.nimbusds.jose.util.JSONObjectUtils
import java.text.ParseException
import java.util.Date

/** JSON object helpers over Nimbus' JSONObjectUtils; type mismatches throw ParseException. */
object JsonUtils {
    /** Parses a JSON object; a negative sizeLimit means no limit. */
    @JvmStatic
    fun parse(sizeLimit: Int, json: String): Map<String, Any?> = JSONObjectUtils.parse(json, sizeLimit)

    /** The member as type, or null when absent or null. */
    @JvmStatic
    fun getTyped(map: Map<String, Any?>, key: String, type: Class<*>): Any? {
        val value = map[key] ?: return null
        if (!type.isInstance(value)) {
            throw ParseException("Unexpected type of JSON object member with key $key", 0)
        }
        return value
    }

    @JvmStatic
    fun getStringList(key: String, map: Map<String, Any?>): List<String>? = JSONObjectUtils.getStringList(map, key)

    /** A seconds-since-epoch member as a Date; absent or null throws ParseException. */
    @JvmStatic
    fun getDate(key: String, map: Map<String, Any?>): Date = Date(JSONObjectUtils.getLong(map, key) * 1000)

    @JvmStatic
    fun toJsonString(map: Map<String, *>): String = JSONObjectUtils.toJSONString(map)
}

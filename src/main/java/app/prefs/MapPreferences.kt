@file:JvmName("MapPreferences")

package app.prefs

import app.json.JsonMap
import app.storage.Credentials

/** Reads the JSON object stored under key into a map, each value through parse; nothing stored gives an empty map. */
fun <V> Credentials.loadMap(key: String, parse: (Any?) -> V): HashMap<String, V> {
    val map = HashMap<String, V>()
    val json = getString(key) ?: return map
    for ((name, value) in JsonMap(json).values) map[name] = parse(value)
    return map
}

package analyticsbase

import android.content.SharedPreferences
import android.os.Bundle
import android.util.SparseArray
import org.json.JSONArray
import org.json.JSONObject

/**
 * A measurement service with stored preferences: prefs() gives the store where the sources of
 * registered trigger URIs and their timestamps are kept.
 */
interface AnalyticsService {
    fun prefs(): UriSourceStore
}

/**
 * The stored trigger URI sources: loadUriSources reads them as source id to timestamp (ms), and
 * uriSourcesEntry writes them back as a Bundle of the two arrays "uriSources" and "uriTimestamps"
 * (same length and order), kept in the preferences as JSON under "uri_sources".
 */
class UriSourceStore(@JvmField val preferences: SharedPreferences) {
    @JvmField
    val uriSourcesEntry = BundleEntry(preferences, "uri_sources")

    fun loadUriSources(): SparseArray<Any> {
        val result = SparseArray<Any>()
        val bundle = uriSourcesEntry.get() ?: return result
        val sources = bundle.getIntArray("uriSources") ?: return result
        val timestamps = bundle.getLongArray("uriTimestamps") ?: return result
        for (i in 0 until minOf(sources.size, timestamps.size)) {
            result.put(sources[i], timestamps[i])
        }
        return result
    }

    /** A Bundle of int and long arrays kept as JSON under one key. */
    class BundleEntry(private val preferences: SharedPreferences, private val key: String) {
        fun get(): Bundle? {
            val text = preferences.getString(key, null) ?: return null
            val json = JSONObject(text)
            val bundle = Bundle()
            for (name in json.keys()) {
                val values = json.getJSONArray(name)
                if (name == "uriSources") {
                    bundle.putIntArray(name, IntArray(values.length()) { values.getInt(it) })
                } else {
                    bundle.putLongArray(name, LongArray(values.length()) { values.getLong(it) })
                }
            }
            return bundle
        }

        fun put(bundle: Bundle) {
            val json = JSONObject()
            bundle.getIntArray("uriSources")?.let { json.put("uriSources", JSONArray(it.toList())) }
            bundle.getLongArray("uriTimestamps")?.let { json.put("uriTimestamps", JSONArray(it.toList())) }
            preferences.edit().putString(key, json.toString()).apply()
        }
    }
}

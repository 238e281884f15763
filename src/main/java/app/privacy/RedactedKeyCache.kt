/*
 * Loads per-key sets of redacted values from the fetched Facebook app settings into
 * redactedParams. Each entry must have the form of a key plus a JSON array value; entries missing
 * either field are ignored. Exceptions while parsing end the load silently, while other failures
 * are passed to the crash shield. The whole load is skipped while the crash shield reports this
 * object as crashing.
 */
package app.privacy

import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object RedactedKeyCache {
    var isEnabled: Boolean = false
    var redactedParams: HashMap<String, HashSet<String>> = HashMap()

    fun loadRedactedKeys() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        } else {
            try {
                val combinedRegionCode = FacebookSdk.getApplicationId()
                val config = FetchedAppSettingsManager.queryAppSettings(combinedRegionCode, false)
                
                // A null result leaves the previous map untouched, because the reset happens only
                // after this check.
                if (config == null) {
                    return
                } else {
                    try {
                        // The map is replaced before parsing. A missing or empty redactedEvents
                        // array therefore leaves an empty map, and an exception midway keeps only
                        // the entries parsed so far.
                        redactedParams = HashMap<String, HashSet<String>>()
                        val redactedParamsArray = config.redactedEvents
                        
                        if (redactedParamsArray == null) {
                            return
                        } else {
                            if (redactedParamsArray.length() == 0) {
                                return
                            } else {
                                for (i in 0 until redactedParamsArray.length()) {
                                    val entry = redactedParamsArray.getJSONObject(i)
                                    val hasKey = entry.has("key")
                                    val hasValue = entry.has("value")
                                    
                                    if (hasKey && hasValue) {
                                        val key = entry.getString("key")
                                        val valueArray = entry.getJSONArray("value")
                                        
                                        if (key == null) continue
                                        
                                        // If two entries share a key, the later entry's set
                                        // replaces the earlier one.
                                        val valueSet = Utility.convertJSONArrayToHashSet(valueArray)
                                        if (valueSet != null) {
                                            redactedParams.put(key, valueSet)
                                        }
                                    }
                                }
                                return
                            }
                        }
                    } catch (e: Exception) {
                        return
                    }
                }
            } catch (e: Throwable) {
                // Exceptions inside the inner try are swallowed there. Only other throwables, or
                // failures fetching the config, reach CrashShieldHandler.
                CrashShieldHandler.handleThrowable(e, this)
                return
            }
        }
    }
}

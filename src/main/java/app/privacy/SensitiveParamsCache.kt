/*
 * Loads sensitive parameter names from the fetched Facebook app settings. They are split into one
 * default set and per-scope sets keyed by each entry's key. Parsing follows the same pattern as
 * RedactedKeyCache: both collections are reset once settings exist, parse exceptions end the load
 * silently, and other failures go to the crash shield.
 */
package app.privacy

import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object SensitiveParamsCache {
    var isEnabled: Boolean = false
    var defaultSensitiveParams: HashSet<String> = HashSet()
    var sensitiveParamsByScope: HashMap<String, HashSet<String>> = HashMap()

    fun loadSensitiveParams() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        } else {
            try {
                val combinedRegionCode = FacebookSdk.getApplicationId()
                val config = FetchedAppSettingsManager.queryAppSettings(combinedRegionCode, false)
                
                if (config == null) {
                    return
                } else {
                    try {
                        // Both collections are replaced rather than cleared. A missing or empty
                        // sensitiveParams array therefore leaves them empty, and a parse exception
                        // keeps only what was read before it.
                        defaultSensitiveParams = HashSet<String>()
                        sensitiveParamsByScope = HashMap<String, HashSet<String>>()
                        
                        val sensitiveParamsArray = config.sensitiveParams
                        if (sensitiveParamsArray == null) {
                            return
                        } else {
                            if (sensitiveParamsArray.length() == 0) {
                                return
                            } else {
                                for (i in 0 until sensitiveParamsArray.length()) {
                                    val entry = sensitiveParamsArray.getJSONObject(i)
                                    val hasKey = entry.has("key")
                                    val hasValue = entry.has("value")
                                    
                                    if (hasKey && hasValue) {
                                        val key = entry.getString("key")
                                        val valueArray = entry.getJSONArray("value")
                                        
                                        // Entries with a null key, null array or unconvertible
                                        // array are skipped without affecting the rest.
                                        if (key == null || valueArray == null) continue
                                        
                                        val valueSet = Utility.convertJSONArrayToHashSet(valueArray)
                                        if (valueSet == null) continue
                                        
                                        // If several entries use the default key, the last one
                                        // wins, because the set is replaced, not merged. For
                                        // example, entries {key "_MTSDK_Default_", value
                                        // ["email"]} and {key "purchase", value ["phone"]} give a
                                        // default set of {email} and a scope map of {purchase:
                                        // {phone}}.
                                        if (key == "_MTSDK_Default_") {
                                            defaultSensitiveParams = valueSet
                                        } else {
                                            sensitiveParamsByScope.put(key, valueSet)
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
                CrashShieldHandler.handleThrowable(e, this)
                return
            }
        }
    }
}

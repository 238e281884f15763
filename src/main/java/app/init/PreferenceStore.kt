/*
 * Keeps string credentials in the app's default shared preferences. Each write opens its own
 * editor and commits it with apply. That stores the change in memory at once and writes it to disk
 * in the background, so a following read sees the new value.
 */
package app.init

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.storage.Credentials

open class PreferenceStore(context: Context) : Credentials {

    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    final override fun getString(key: String): String? =
        getPreferences().getString(key, null)

    final override fun putString(key: String, value: String?) {
        val editor = getPreferences().edit()
        editor.putString(key, value)
        editor.apply()
    }

    final override fun remove(key: String) {
        val editor = getPreferences().edit()
        editor.remove(key)
        editor.apply()
    }

    final override fun clear() {
        val editor = getPreferences().edit()
        editor.clear()
        editor.apply()
    }

    /**
     * Every read, write and the values stream go through this open getter. A subclass that
     * overrides it moves all of them off the preferences field.
     */
    open fun getPreferences(): SharedPreferences = preferences

    /** The stored values as they are now, one item each. */
    fun values(): io.reactivex.rxjava3.core.Observable<Any> =
        io.reactivex.rxjava3.core.Observable.fromIterable(getPreferences().all.values.filterNotNull())

}

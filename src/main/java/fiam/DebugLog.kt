package fiam

import android.util.Log

/** The in-app message display's debug log. */
object DebugLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("FIAM.Display", message)
    }
}

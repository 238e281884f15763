package app.core.util

import android.util.Log

/** The in-app message display's debug log. */
object Logger {
    @JvmStatic
    fun debug(message: String) {
        Log.d("FIAM.Display", message)
    }
}

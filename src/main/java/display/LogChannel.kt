package display

import android.util.Log

/**
 * One level of the measurement log (a platform log priority): log writes the message, the others
 * add one to three arguments after it.
 */
class LogChannel(@JvmField val priority: Int) {
    fun log(message: String) {
        Log.println(priority, "FA", message)
    }

    fun logArg(arg: Any?, message: String) {
        Log.println(priority, "FA", "$message, $arg")
    }

    fun logPair(message: String, first: Any?, second: Any?) {
        Log.println(priority, "FA", "$message, $first, $second")
    }

    fun logTriple(message: String, first: Any?, second: Any?, third: Any?) {
        Log.println(priority, "FA", "$message, $first, $second, $third")
    }
}

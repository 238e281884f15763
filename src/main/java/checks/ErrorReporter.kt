package checks

import android.util.Log

/** Reports a broken invariant without throwing, so the caller goes on. */
object ErrorReporter {
    @JvmStatic
    fun report(message: String) {
        Log.e("ErrorReporter", message)
    }
}

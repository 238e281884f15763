package threadlocal

import android.os.Looper

/** Id of the main thread, or -1 where there is no main looper. */
object MainThread {
    @JvmField
    val id: Long = Looper.getMainLooper()?.thread?.id ?: -1L
}

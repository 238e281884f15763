package dispatch

import android.graphics.Typeface
import fonts.FontCallback

/** Hands a retrieved typeface to the font callback when run (kind 2, the only one callers pass). */
class FontReadyTask(@JvmField val kind: Int, @JvmField val callback: FontCallback?, @JvmField val typeface: Typeface?) : Runnable {
    override fun run() {
        callback!!.onTypefaceRetrieved(typeface!!)
    }
}

package jobs

import fonts.FontCallback

/** Tells the font callback that its request failed with [status] when run (kind 3, the only one callers pass). */
class StatusTask(@JvmField val status: Int, @JvmField val kind: Int, @JvmField val callback: FontCallback?) : Runnable {
    override fun run() {
        callback!!.onTypefaceRequestFailed(status)
    }
}

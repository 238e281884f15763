package asyncinflate

import android.os.Message
import android.util.Log
import androidx.core.util.Pools
import java.util.concurrent.ArrayBlockingQueue

/**
 * The one background thread that inflates queued requests and posts each back (what 0, obj = request)
 * to its handler. Requests come from and go back to requestPool.
 */
class InflateThread private constructor() : Thread() {
    @JvmField val queue = ArrayBlockingQueue<InflateRequest>(10)
    @JvmField val requestPool = Pools.SynchronizedPool<InflateRequest>(10)

    override fun run() {
        while (true) {
            val request = try {
                queue.take()
            } catch (e: InterruptedException) {
                Log.w(TAG, e)
                continue
            }
            try {
                request.view = request.inflater!!.inflate(request.resId, request.parent, false)
            } catch (e: RuntimeException) {
                // Left null: the handler retries on its own thread.
                Log.w(TAG, "Failed to inflate resource in the background! Retrying on the UI thread", e)
            }
            Message.obtain(request.handler, 0, request).sendToTarget()
        }
    }

    /** Clears the request and returns it to the pool. */
    fun releaseRequest(request: InflateRequest) {
        request.callback = null
        request.inflater = null
        request.handler = null
        request.parent = null
        request.resId = 0
        request.view = null
        requestPool.release(request)
    }

    companion object {
        private const val TAG = "AsyncLayoutInflater"

        @JvmField
        val instance = InflateThread().also { it.start() }
    }
}

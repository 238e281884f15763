package callbacks

import android.os.Handler
import android.os.Message
import app.fetch.ImageStreamLoader
import asyncinflate.BasicInflater
import asyncinflate.InflateRequest
import asyncinflate.InflateThread

/** Handler callback bound to its owner; kind 3 delivers finished async inflations of an ImageStreamLoader. */
class HandlerCallback(@JvmField val owner: Any?, @JvmField val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (kind != 3) return false
        val request = msg.obj as InflateRequest
        // A failed background inflation is retried here with the owner's inflater.
        val view = request.view
            ?: ((owner as ImageStreamLoader).source as BasicInflater).inflate(request.resId, request.parent, false)
        request.callback?.onInflateFinished(view, request.resId, request.parent)
        InflateThread.instance.releaseRequest(request)
        return true
    }
}

package mapbase

import android.os.Handler

/**
 * Runs [action] every [intervalMillis] on [handler] while [scheduled]: start posts it, each run
 * posts the next, and the owner removes it from the handler (and clears scheduled) to stop it.
 */
class RepeatingTask(
    @JvmField val handler: Handler,
    @JvmField val intervalMillis: Long,
    @JvmField val action: Runnable
) : Runnable {
    @JvmField
    var scheduled = false

    fun start() {
        if (!scheduled) {
            scheduled = true
            handler.postDelayed(this, intervalMillis)
        }
    }

    override fun run() {
        if (!scheduled) return
        action.run()
        handler.postDelayed(this, intervalMillis)
    }
}

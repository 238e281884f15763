package work

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Cancellation listener: sets [flag] so the queued operation sees it was cancelled and skips its
 * work. Both kinds (0 foreground task, 1 plain operation) do the same.
 */
class CancelFlag(@JvmField val flag: AtomicBoolean, @JvmField val kind: Int) : Runnable {
    override fun run() = flag.set(true)
}

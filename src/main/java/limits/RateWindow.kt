package limits

/**
 * Allows at most count uses in any window of windowMillis: tryAcquire says whether one more use
 * fits now and, if so, records it. Thread-safe.
 */
class RateWindow(@JvmField val count: Long, @JvmField val windowMillis: Long) {
    private val uses = ArrayDeque<Long>()

    @Synchronized
    fun tryAcquire(now: Long = System.currentTimeMillis()): Boolean {
        while (uses.isNotEmpty() && uses.first() <= now - windowMillis) {
            uses.removeFirst()
        }
        if (uses.size >= count) {
            return false
        }
        uses.addLast(now)
        return true
    }
}

package app.concurrency

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlin.time.toDuration

class RateLimiter(name: String) {
    var firstMark: TimeMark? = null
    val interval: Duration = 1.toDuration(DurationUnit.SECONDS)
    var windowStart: TimeSource.Monotonic.ValueTimeMark = TimeSource.Monotonic.markNow()
    /**
     * Starts at -1 so the first call gets count 0 and skips the window check.
     */
    val callCount = AtomicLong(-1L)
    val windowCount = AtomicLong(0L)
    val mutex: Mutex = Mutex()

    // Counts a call; once the interval has passed since the window start, a new window begins.
    suspend fun record() {
        val count = callCount.incrementAndGet()
        windowCount.incrementAndGet()
        val start = windowStart
        var windowElapsed = false
        // From the second call on, the check and reset of windowStart happen under the mutex so
        // only one caller starts the new window.
        if (count > 0L) {
            windowElapsed = mutex.withLock {
                // Reads the current start under the lock, so only one caller sees expiry.
                val expired = windowStart.elapsedNow() > interval
                if (expired) {
                    windowStart = TimeSource.Monotonic.markNow()
                }
                expired
            }
        }
        // The first call's time is kept as the fixed reference for all later calls.
        val first = firstMark ?: TimeSource.Monotonic.markNow()
        firstMark = first
        if (windowElapsed) {
            first.elapsedNow().inWholeSeconds
            start.elapsedNow().inWholeSeconds
            // The counter resets only when this call began a new window; calls between reset and
            // here are lost.
            windowCount.set(0L)
        }
    }
}

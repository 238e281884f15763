package appevents

import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Shared app-events logger state: whether the activate-app event was logged, and the executor that runs
 * the daily settings refresh. Read and write the executor under getLock().
 */
object EventState {
    private val lock = Any()

    @JvmField
    @Volatile
    var isActivated: Boolean = false

    @JvmField
    var backgroundExecutor: ScheduledThreadPoolExecutor? = null

    @JvmStatic
    fun getLock(): Any = lock

    @JvmStatic
    fun getExecutor(): ScheduledThreadPoolExecutor? = backgroundExecutor
}

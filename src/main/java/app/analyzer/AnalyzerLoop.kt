package app.analyzer

import app.perf.Mapper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class AnalyzerLoop(
    val analyzerPool: AnalyzerPool,
    val resultHandler: Mapper,
    val analyzerLoopErrorListener: ExecutorListener
) {
    val isAnalyzing = AtomicBoolean(false)
    val mutex = Mutex()
    var job: Job? = null
    var running = false

    suspend fun notifyAnalyzerFailure(error: Throwable) {
        // The listener decides on the main thread whether the loop should stop.
        if (withContext(Dispatchers.Main, ErrorLogging(this, error, 0))) {
            stopAnalyzerLoop()
        }
    }

    suspend fun notifyResultFailure(error: Throwable) {
        // The listener decides on the main thread whether the loop should stop.
        if (withContext(Dispatchers.Main, ErrorLogging(this, error, 1))) {
            stopAnalyzerLoop()
        }
    }

    /**
     * Holding the mutex keeps stops from concurrent failure callbacks from interleaving. Repeated
     * calls are harmless: the job is cancelled only while it is active, and the flags are reset
     * every time.
     */
    suspend fun stopAnalyzerLoop() {
        mutex.lock()
        try {
            if (job?.isActive == true) job!!.cancel()
            job = null
            isAnalyzing.set(false)
            running = false
        } finally { mutex.unlock(null) }
    }

}

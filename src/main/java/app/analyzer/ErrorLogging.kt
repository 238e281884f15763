package app.analyzer

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import logging.AnalyzerErrorLogger

/// Logs a failure; kind 0 reports the analyzer and yields false, any other kind reports the result and yields true.
class ErrorLogging(
	val activeOrderRegistry: AnalyzerLoop,
	val throwable: Throwable,
	val kind: Int
) : suspend (CoroutineScope) -> Boolean {
	/**
	 * The returned flag distinguishes the two failure sites: false for an analyzer failure, true
	 * for a result failure.
	 */
	override suspend fun invoke(scope: CoroutineScope): Boolean {
		return when (kind) {
			0 -> {
				// The runner's handler must be the logging one.
				activeOrderRegistry.analyzerLoopErrorListener as AnalyzerErrorLogger
				// The throwable is attached so the stack trace appears in the log.
				Log.e(AnalyzerErrorLogger.TAG, "Error executing analyzer", throwable)
				false
			}
			else -> {
				// The runner's handler must be the logging one.
				activeOrderRegistry.analyzerLoopErrorListener as AnalyzerErrorLogger
				Log.e(AnalyzerErrorLogger.TAG, "Error executing result", throwable)
				true
			}
		}
	}
}

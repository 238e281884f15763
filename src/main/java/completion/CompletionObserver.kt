package completion

/** Told once when a source completes or fails. */
interface CompletionObserver<T> {
    fun onComplete()
    fun onError(e: Throwable)
}

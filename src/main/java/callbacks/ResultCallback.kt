package callbacks

/** Receives one result. */
interface ResultCallback<T> {
    fun onResult(result: T)
}

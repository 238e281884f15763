package callbacks

/** Receives the result of a finished request. */
interface ResultListener {
    fun handleResult(result: Any?)
}

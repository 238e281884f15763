package pending

/** Sends a queued request; code tells the server call it goes out under. */
interface RequestDispatcher {
    fun dispatch(request: Any, code: Int)
}

package pending

/**
 * Requests that go out one at a time: while one is pending the next ones wait in state.queue, and
 * the result of the pending one lets the next go through state.dispatcher. State is the lock;
 * take it before reading or changing pending and queue.
 */
class PendingRequestHolder(dispatcher: RequestDispatcher) {
    class State(@JvmField val dispatcher: RequestDispatcher) {
        @JvmField var pending = false
        @JvmField val queue = com.google.android.gms.common.api.internal.n_2()
    }

    @JvmField val state = State(dispatcher)
}

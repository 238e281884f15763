package app.concurrency

import transform.Transform

// Computes the result once, on the first call, and returns it for every later call.
class MemoizedFunction(val function: Transform) : Function1<Any?, Any?> {
    /**
     * Volatile keeps reads outside the lock from seeing a stale value.
     */
    @Volatile
    var value: Any? = Uninitialized

    /**
     * Synchronized makes concurrent first calls compute once; later inputs are ignored and the
     * first result is returned.
     */
    @Synchronized
    override fun invoke(input: Any?): Any? {
        // A computed null result is stored and not recomputed, since only Uninitialized triggers
        // the call.
        if (this.value == Uninitialized) {
            this.value = this.function.invoke(input)
        }
        return this.value
    }
}

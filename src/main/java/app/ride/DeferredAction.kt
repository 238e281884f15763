package app.ride

/** One action held to run once later; TaggedRunnable tag 27 runs it and clears it. */
class DeferredAction {
    @JvmField var action: Runnable? = null
}

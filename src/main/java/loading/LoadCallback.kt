package loading

/** Told when a load has finished. */
interface LoadCallback {
    fun onSuccess()
}

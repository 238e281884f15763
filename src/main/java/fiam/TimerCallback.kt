package fiam

/**
 * A timer of the in-app message display: its duration in milliseconds, what runs when it
 * completes and the auto-dismiss it triggers.
 */
interface TimerCallback {
    fun getDuration(): Long

    fun onComplete()

    fun dismissDialog()
}

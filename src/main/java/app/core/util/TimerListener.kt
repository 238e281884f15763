package app.core.util

/** Hears a countdown timer: onFinish runs when it runs out. */
interface TimerListener {
    fun onFinish()
}

package common

/** Argument checks. */
object Checks {
    /** The value itself; a null throws NullPointerException. */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
}

package util

/** Throws the standard exception with the given message; neither call returns. */
object Checks {
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

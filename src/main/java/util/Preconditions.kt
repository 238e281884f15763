package util

/** Failed checks of a value's precondition (a text style's negative line height): fail throws with the message. */
object Preconditions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

package base

/** Argument checks that throw IllegalArgumentException. */
object Checks {
    @JvmStatic
    fun checkArgument(message: String, ok: Boolean) = require(ok) { message }

    /** A dimension (inset, size in px) must not be negative. */
    @JvmStatic
    fun checkDimension(value: Int): Int = value.also { require(it >= 0) }
}

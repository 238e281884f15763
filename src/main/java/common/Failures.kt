package common

/** Errors for values that a decoder never takes (TypeDecoder kinds 9 and 10 throw them). */
object Failures {
    @JvmStatic
    fun unexpected(value: Any?): Throwable = IllegalStateException("Unexpected value: $value")
}

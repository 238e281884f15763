package functional

/** A one-argument function over untyped values. */
interface ValueFunction {
    fun apply(t: Any?): Any?
}

package functional

/** A one-argument function. */
interface ApplyFunction {
    fun apply(input: Any?): Any?
}

package transform

/** One-argument function from an input to its result. */
fun interface Transform {
    fun invoke(input: Any?): Any?
}

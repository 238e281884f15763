package varargs

/** A function taking its arguments as one array. */
interface VarargFunction {
    fun apply(args: Array<Any?>): Any?
}

package solver

/** A solver variable with its nine strength levels. */
class Variable {
    @JvmField val strengths = FloatArray(9)
}

package signals

/** The value a stream sends when only the fact of an event matters. */
object Signal {
    override fun toString() = "Signal"
}

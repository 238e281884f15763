package tracing

/** A running performance trace: string attributes, long metrics, and stop() to end it. */
interface TraceSession {
    fun setString(name: String, value: String)
    fun setLong(name: String, amount: Long)
    fun removeAttribute(name: String)
    fun remove2(name: String)
    fun stop()
}

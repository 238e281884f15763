package tracing

/**
 * A running performance trace: string attributes, long metrics, and stop() to end it. It is the
 * crash-attribute store (app.logging.CrashKeyStore) that AttributeStoreProvider wraps: removeKey
 * is remove2 (a metric is removed by setting it to 0).
 */
interface TraceSession : app.logging.CrashKeyStore {
    override fun setString(name: String, value: String)
    override fun setLong(name: String, amount: Long)
    override fun removeAttribute(name: String)
    fun remove2(name: String)
    override fun removeKey(key: String) = remove2(key)
    override fun stop()
}

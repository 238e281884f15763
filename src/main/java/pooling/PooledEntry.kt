package pooling

/** A key and value pair that goes back to a pool when done; both are cleared before it does. */
class PooledEntry {
    @JvmField var key: Any? = null
    @JvmField var value: Any? = null
}

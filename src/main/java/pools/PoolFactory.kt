package pools

/** A pool of reusable objects: acquire takes one (null when empty), release gives one back. */
interface PoolFactory {
    fun acquire(): Any?

    fun release(item: Any): Boolean
}

package threadlocal

/** The empty per-thread map and the key that maps use for the calling thread. */
object ThreadMaps {
    @JvmField
    val EMPTY = ThreadMap(LongArray(0), arrayOfNulls(0))

    @JvmStatic
    fun currentThreadId(): Long = Thread.currentThread().id
}

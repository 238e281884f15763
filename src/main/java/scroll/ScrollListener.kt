package scroll

/** Told of paged scrolling: progress through the items, reaching a limit, and a reset to the start. */
interface ScrollListener {
    fun onScrollProgress(count: Int, page: Int, delta: Int, totalCount: Int)
    fun onScrollLimit(direction: Int, i: Int, i2: Int, z: Boolean)
    fun reset()
}

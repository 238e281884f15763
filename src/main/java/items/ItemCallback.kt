package items

/** Told of one item at its index. */
interface ItemCallback {
    fun onItem(index: Int, item: Any?)
}

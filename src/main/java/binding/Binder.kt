package binding

/** Shows one item's state on its view. */
fun interface Binder {
    fun bind(item: Any?, view: BoundView)
}

package binding

/** Shows one list item in its row (holder). */
interface ItemBinder<T, H> {
    fun bind(item: T, holder: H)
}

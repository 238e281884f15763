package lists

/** A list view that keeps one row (its selection) in view; applySelection scrolls there and records it. */
interface ChangeListener {
    val selection: Int

    fun applySelection(position: Int)
}

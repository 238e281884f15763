package selection

/** Told when an item is checked or unchecked, and asked whether an item may be chosen. */
interface SelectionListener {
    fun onItemChecked(item: SelectableItem, checked: Boolean)
    fun isEligible(item: SelectableItem): Boolean
}

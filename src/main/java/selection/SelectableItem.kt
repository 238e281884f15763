package selection

/** An item of a selectable list. */
interface SelectableItem

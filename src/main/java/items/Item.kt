package items

/** An element of an ItemSource. */
interface Item

package items

/** Gives items by position. */
interface ItemSource {
    operator fun get(index: Int): Item
}

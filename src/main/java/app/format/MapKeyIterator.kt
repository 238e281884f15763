package app.format

/**
 * Walks the full slots of a MapKeySet's table in slot order; remove drops the last returned
 * element from the table. Adding to the table while iterating can rehash it, after which the
 * walk is undefined.
 */
class MapKeyIterator(@JvmField val set: MapKeySet) : MutableIterator<Any?> {
    private var current = -1
    private var next = advance(0)

    override fun hasNext() = next >= 0

    override fun next(): Any? {
        if (next < 0) throw NoSuchElementException()
        current = next
        next = advance(current + 1)
        return set.map.elements[current]
    }

    override fun remove() {
        check(current >= 0)
        set.mutableMap.removeElementAt(current)
        current = -1
    }

    private fun advance(from: Int): Int {
        val table = set.map
        for (i in from until table.capacity) {
            if (((table.metadata[i shr 3] shr ((i and 7) shl 3)) and 0xFFL) < 0x80L) return i
        }
        return -1
    }
}

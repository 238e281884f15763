/*
 * Exposes a MutableHashTable as a MutableSet of its elements, so every read and write goes
 * straight to the table and nothing is cached here. Most members forward to the table. removeAll
 * repeats the table's probe lookup inline against its metadata longs and elements array, and
 * retainAll walks the metadata to visit each full slot. Bulk operations report a change by
 * comparing the table's size before and after, and iteration is handed to MapKeyIterator with this
 * set.
 */
package app.format

class MapKeySet(
    @JvmField val map: MutableHashTable
) : MutableSet<Any?> {
    /**
     * Holds the same table as map; writes go through this field and reads through map, so both
     * always see one table.
     */
    @JvmField
    val mutableMap: MutableHashTable = map

    override fun add(element: Any?): Boolean {
        return mutableMap.add(element)
    }

    /**
     * True when at least one element was new; elements already present, or repeated in the
     * argument, leave the size and so the result unchanged.
     */
    override fun addAll(elements: Collection<Any?>): Boolean {
        val oldSize = mutableMap.size
        for (element in elements) {
            mutableMap.plusAssign(element)
        }
        return oldSize != mutableMap.size
    }

    override fun clear() {
        mutableMap.clear()
    }

    override fun contains(element: Any?): Boolean {
        return map.contains(element)
    }

    override fun containsAll(elements: Collection<Any?>) = elements.all { map.contains(it) }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only another MapKeySet, not a subclass or another Set, can be equal; then the tables'
        // own equals decides.
        if (other == null || MapKeySet::class.java != other.javaClass) {
            return false
        }
        other as MapKeySet
        return map == other.map
    }

    override fun hashCode(): Int = map.hashCode()

    override fun isEmpty(): Boolean = map.isEmpty()

    override val size: Int
        get() = map.size

    override fun iterator(): MutableIterator<Any?> {
        return MapKeyIterator(this)
    }

    override fun remove(element: Any?): Boolean = mutableMap.remove(element)

    override fun removeAll(elements: Collection<Any?>): Boolean {
        val table = mutableMap
        val oldSize = table.size
        outer@ for (element in elements) {
            // Open addressing lookup over groups of eight metadata bytes.
            val hashed = (element?.hashCode() ?: 0) * -862048943
            val hash = hashed xor (hashed shl 16)
            val h2 = hash and 0x7f
            val mask = table.capacity
            var probeOffset = (hash ushr 7) and mask
            var probeIndex = 0
            while (true) {
                val metadata = table.metadata
                // The 8-byte group at probeOffset may straddle two longs; when shift is 0 the sign
                // term is 0, so the next long is not mixed in (a Long shift by 64 acts as a shift
                // by 0).
                val slot = probeOffset shr 3
                val shift = (probeOffset and 7) shl 3
                val group = ((-shift.toLong() shr 63) and (metadata[slot + 1] shl (64 - shift))) or
                    (metadata[slot] ushr shift)
                // Multiplying by 0x0101010101010101 copies h2 into every byte, the xor zeroes the
                // bytes equal to h2, and the subtract-and-mask step sets the top bit of those zero
                // bytes; each candidate is confirmed by the equals check below.
                val matches = (h2 * 0x0101010101010101L) xor group
                var candidates = (matches.inv() and (matches - 0x0101010101010101L)) and -0x7f7f7f7f7f7f7f80L
                while (candidates != 0L) {
                    // Trailing zeros divided by 8 give the byte within the group, e.g. bit 23 at
                    // offset 10 gives index 2 + 10 = 12.
                    val index = ((candidates.countTrailingZeroBits() shr 3) + probeOffset) and mask
                    if (table.elements[index] == element) {
                        table.removeElementAt(index)
                        continue@outer
                    }
                    candidates = candidates and (candidates - 1L)
                }
                // An empty slot in the group ends the probe sequence.
                if (((group and (group.inv() shl 6)) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                    continue@outer
                }
                // The step grows by 8 each round, so offsets advance by 8, 16, 24 and so on,
                // wrapping through the mask.
                probeIndex += 8
                probeOffset = (probeOffset + probeIndex) and mask
            }
        }
        return oldSize != table.size
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val table = mutableMap
        val tableElements = table.elements
        val oldSize = table.size
        val metadata = table.metadata
        // The loop reads metadata longs 0 through size - 2.
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skip groups that contain no full slots.
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // For i below lastIndex, (i - lastIndex).inv() is non-negative and ushr 31 gives
                // 0, so 8 bytes are read; at i == lastIndex it is -1, giving 8 - 1 = 7.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A byte below 0x80 marks a full slot, whose index is the group number times 8
                    // plus the byte position, e.g. group 2, byte 5 is index 21.
                    if ((0xFFL and slot) < 0x80L) {
                        val index = (i shl 3) + j
                        if (tableElements[index] !in elements) {
                            table.removeElementAt(index)
                        }
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    break
                }
            }
        }
        return oldSize != table.size
    }

    override fun toString(): String = map.toString()
}

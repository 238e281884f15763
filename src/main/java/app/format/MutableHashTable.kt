package app.format

/**
 * Open-addressing hash set of any values (null too), laid out as MapKeySet probes it: slot i's
 * metadata byte sits in metadata[i shr 3] at bit (i and 7) * 8; 0x80 is empty, 0xFE deleted, 0xFF
 * the sentinel after the last slot, and a full slot holds the low 7 bits of its hash. The first 7
 * bytes are cloned after the sentinel so a group of 8 can be read at any slot. capacity is a
 * number of slots of the form 2^n - 1 and doubles as the probe mask. Removal leaves a
 * deleted mark, so size only goes down, while the free room (growthLimit) comes back on a rehash.
 */
class MutableHashTable {
    @JvmField var metadata: LongArray = LongArray(0)
    @JvmField var elements: Array<Any?> = arrayOfNulls(0)
    var capacity = 0
        private set
    var size = 0
        private set
    private var growthLimit = 0

    init {
        initStorage(7)
    }

    fun isEmpty() = size == 0

    fun contains(element: Any?) = find(element) >= 0

    fun add(element: Any?): Boolean {
        val oldSize = size
        plusAssign(element)
        return size != oldSize
    }

    operator fun plusAssign(element: Any?) {
        // Index first: inserting can rehash, which replaces the elements array.
        val index = insertIndex(element)
        elements[index] = element
    }

    fun remove(element: Any?): Boolean {
        val index = find(element)
        if (index >= 0) removeElementAt(index)
        return index >= 0
    }

    fun removeElementAt(index: Int) {
        size--
        writeMetadata(index, DELETED)
        elements[index] = null
    }

    fun clear() {
        size = 0
        metadata.fill(ALL_EMPTY)
        writeRaw(capacity, SENTINEL)
        elements.fill(null)
        growthLimit = loaded(capacity)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MutableHashTable || other.size != size) return false
        for (i in 0 until capacity) if (isFull(i) && !other.contains(elements[i])) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = 0
        for (i in 0 until capacity) if (isFull(i)) hash += elements[i].hashCode()
        return hash
    }

    override fun toString() = (0 until capacity).filter { isFull(it) }
        .joinToString(", ", "[", "]") { if (elements[it] === this) "(this)" else elements[it].toString() }

    private fun isFull(index: Int) = ((metadata[index shr 3] shr ((index and 7) shl 3)) and 0xFFL) < 0x80L

    private fun group(offset: Int): Long {
        val shift = (offset and 7) shl 3
        return ((-shift.toLong() shr 63) and (metadata[(offset shr 3) + 1] shl (64 - shift))) or
            (metadata[offset shr 3] ushr shift)
    }

    /** Slot of element, or -1. */
    private fun find(element: Any?): Int {
        val hash = hash(element)
        var offset = (hash ushr 7) and capacity
        var step = 0
        while (true) {
            val g = group(offset)
            val matches = (hash and 0x7f) * 0x0101010101010101L xor g
            var m = matches.inv() and (matches - 0x0101010101010101L) and ALL_EMPTY
            while (m != 0L) {
                val index = ((m.countTrailingZeroBits() shr 3) + offset) and capacity
                if (elements[index] == element) return index
                m = m and (m - 1)
            }
            if (g and (g.inv() shl 6) and ALL_EMPTY != 0L) return -1
            step += 8
            offset = (offset + step) and capacity
        }
    }

    /** Slot holding element, or a newly claimed slot for it (size counted, metadata written). */
    private fun insertIndex(element: Any?): Int {
        val found = find(element)
        if (found >= 0) return found
        val hash = hash(element)
        var index = freeSlot(hash ushr 7)
        val wasEmpty = byte(index) == EMPTY
        if (growthLimit == 0 && wasEmpty) {
            // Tombstones alone are cleared at the same size; a well-filled table doubles.
            rehash(if (capacity > 8 && size.toLong() * 32 <= capacity.toLong() * 25) capacity else capacity * 2 + 1)
            index = freeSlot(hash ushr 7)
        }
        if (byte(index) == EMPTY) growthLimit--
        size++
        writeMetadata(index, (hash and 0x7f).toLong())
        return index
    }

    private fun byte(index: Int) = (metadata[index shr 3] shr ((index and 7) shl 3)) and 0xFFL

    private fun freeSlot(h1: Int): Int {
        var offset = h1 and capacity
        var step = 0
        while (true) {
            val g = group(offset)
            val m = g and (g.inv() shl 7) and ALL_EMPTY
            if (m != 0L) return (offset + (m.countTrailingZeroBits() shr 3)) and capacity
            step += 8
            offset = (offset + step) and capacity
        }
    }

    private fun rehash(newCapacity: Int) {
        val oldMetadata = metadata
        val oldElements = elements
        val oldCapacity = capacity
        initStorage(newCapacity)
        for (i in 0 until oldCapacity) {
            if (((oldMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xFFL) < 0x80L) {
                val e = oldElements[i]
                val hash = hash(e)
                val index = freeSlot(hash ushr 7)
                writeMetadata(index, (hash and 0x7f).toLong())
                elements[index] = e
            }
        }
    }

    private fun initStorage(newCapacity: Int) {
        capacity = newCapacity
        metadata = LongArray((newCapacity + 1 + CLONED + 7) shr 3) { ALL_EMPTY }
        writeRaw(newCapacity, SENTINEL)
        elements = arrayOfNulls(newCapacity)
        growthLimit = loaded(newCapacity) - size
    }

    private fun writeMetadata(index: Int, value: Long) {
        writeRaw(index, value)
        writeRaw(((index - CLONED) and capacity) + (CLONED and capacity), value)
    }

    private fun writeRaw(offset: Int, value: Long) {
        val i = offset shr 3
        val b = (offset and 7) shl 3
        metadata[i] = (metadata[i] and (0xFFL shl b).inv()) or (value shl b)
    }

    private companion object {
        const val ALL_EMPTY = -0x7f7f7f7f7f7f7f80L
        const val EMPTY = 0x80L
        const val DELETED = 0xFEL
        const val SENTINEL = 0xFFL
        const val CLONED = 7

        fun hash(element: Any?): Int {
            val h = (element?.hashCode() ?: 0) * -862048943
            return h xor (h shl 16)
        }

        fun loaded(capacity: Int) = if (capacity == 7) 6 else capacity - capacity / 8
    }
}

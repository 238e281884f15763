package threadlocal

/**
 * Values by thread id, keys sorted ascending. values may be written in place; adding a key makes a new
 * map (entries holding null are dropped then), so readers of the old map are never disturbed.
 */
class ThreadMap(private val keys: LongArray, @JvmField val values: Array<Any?>) {
    /** Index of key, or a negative number when it is absent. */
    fun find(key: Long): Int = java.util.Arrays.binarySearch(keys, key)

    fun withValue(key: Long, value: Any?): ThreadMap {
        val newKeys = ArrayList<Long>(keys.size + 1)
        val newValues = ArrayList<Any?>(keys.size + 1)
        var added = false
        for (i in keys.indices) {
            if (!added && keys[i] > key) {
                newKeys.add(key)
                newValues.add(value)
                added = true
            }
            if (values[i] != null) {
                newKeys.add(keys[i])
                newValues.add(values[i])
            }
        }
        if (!added) {
            newKeys.add(key)
            newValues.add(value)
        }
        return ThreadMap(newKeys.toLongArray(), newValues.toTypedArray())
    }
}

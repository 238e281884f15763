package comparators

/**
 * Orders (start, count) ranges by start: kind 1 ascending (insertions), kind 2 descending (removals,
 * so removing one range does not shift the ranges still to come).
 */
class RangeComparator(@JvmField val kind: Int) : Comparator<Pair<*, *>> {
    override fun compare(a: Pair<*, *>, b: Pair<*, *>): Int {
        val byStart = (a.first as Int).compareTo(b.first as Int)
        return when (kind) {
            1 -> byStart
            2 -> -byStart
            else -> throw IllegalStateException("RangeComparator kind $kind")
        }
    }
}

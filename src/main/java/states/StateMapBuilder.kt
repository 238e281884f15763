package states

import android.R

/**
 * Collects (states, value) entries in order and builds a state list from them (create). In put, mask bit i+1
 * set leaves state i (STATES order) open; a clear bit requires the state on, or off where first (enabled) /
 * second (focused) is false. Bit 0 stands for the value and is ignored. Lookups take the first entry
 * whose states match, so put the most specific entries first (or build with bySpecificity).
 */
abstract class StateMapBuilder<T>(val stateCount: Int, val bySpecificity: Boolean) {
    val entries = ArrayList<Pair<IntArray, Any>>()

    abstract fun create(statesAndValues: ArrayList<Pair<IntArray, Any>>): T

    fun putForStates(value: Any, vararg states: Int) {
        entries.add(states to value)
    }

    /** Entries with more states first when bySpecificity (stable among equals), else in put order. */
    fun build(): T = create(if (bySpecificity) ArrayList(entries.sortedByDescending { it.first.size }) else entries)

    companion object {
        @JvmField
        val STATES = intArrayOf(R.attr.state_enabled, R.attr.state_focused, R.attr.state_pressed,
                R.attr.state_checked, R.attr.state_selected, R.attr.state_activated, R.attr.state_hovered)

        @JvmStatic
        fun put(builder: StateMapBuilder<*>, value: Any, first: Boolean?, second: Boolean?, mask: Int) {
            val states = ArrayList<Int>()
            for (i in 0 until minOf(builder.stateCount, STATES.size)) {
                if (mask and (2 shl i) != 0) continue
                val on = when (i) { 0 -> first; 1 -> second; else -> null } ?: true
                states.add(if (on) STATES[i] else -STATES[i])
            }
            builder.putForStates(value, *states.toIntArray())
        }
    }
}

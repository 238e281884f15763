package helpers

import states.StateMapBuilder

/** Builder shortcuts: add a last (usually catch-all) entry and build in one call. */
object StringFormatter {
    @JvmStatic
    fun buildWithDefault(value: Any, builder: StateMapBuilder<*>, first: Boolean?, second: Boolean?, mask: Int): Any? {
        StateMapBuilder.put(builder, value, first, second, mask)
        return builder.build()
    }
}

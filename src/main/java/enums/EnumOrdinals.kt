package enums

/** Maps a log level (the platform's levels, 2 verbose to 6 error) to its position in a switch table. */
object EnumOrdinals {
    @JvmStatic
    fun ordinalOf(level: Int): Int = when (level) {
        2 -> 0
        3 -> 1
        4 -> 2
        5 -> 3
        6 -> 4
        else -> 0
    }
}

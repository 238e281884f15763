package graphics

object ArgbUtils {
    /**
     * Packs an ARGB int as a ColorValue, e.g. 0xFFFF0000 gives 0xFFFF0000_00000000.
     */
    @JvmStatic
    fun fromArgb(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32
}

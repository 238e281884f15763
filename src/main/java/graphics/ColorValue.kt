package graphics

/**
 * A colour packed in a Long: sRGB ARGB in the high 32 bits, as ArgbUtils.fromArgb makes it.
 * Unspecified (16) stands for no colour. Instances box a packed value.
 */
class ColorValue(val value: Long) {

    override fun equals(other: Any?) = other is ColorValue && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = if (value == Unspecified) "Color.Unspecified" else "Color(0x%08X)".format((value ushr 32).toInt())

    companion object {
        const val Unspecified = 16L
        const val DEFAULT = Unspecified

        @JvmStatic
        fun areEqual(first: Long, second: Long) = first == second
    }
}

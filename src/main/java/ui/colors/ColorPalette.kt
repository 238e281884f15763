package ui.colors

/** One theme palette: shades of one colour, numbered from 1 (h(1) is b[0], so h(0) throws). */
open class ColorPalette(@JvmField var b: IntArray) {
    fun h(shade: Int): Int = b[shade - 1]
}

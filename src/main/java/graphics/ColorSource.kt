package graphics

/**
 * Gives a colour, packed as in ColorValue, each time it is asked.
 */
fun interface ColorSource {
    fun produceColor(): Long
}

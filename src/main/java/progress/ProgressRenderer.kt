package progress

/** Draws a progress value; [layer] is the layers.LayerState it animates. */
interface ProgressRenderer {
    val layer: Any
    fun render(value: Float)
}

package drawscope

import canvas.CanvasHandle
import units.Density
import units.LayoutDirection

/** Mutable state of a draw scope; size is a packed width/height pair. */
class DrawContext(@JvmField val params: Params) {
    class Params(
        @JvmField var density: Density,
        @JvmField var direction: LayoutDirection,
        @JvmField var canvas: CanvasHandle,
        @JvmField var size: Long
    )
}

package shapes

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape

/** A shape drawn by [drawable] that changes with [progress]; set [shape] on the drawable again to redraw. */
interface ShapeMorph {
    var progress: Float
    val drawable: ShapeDrawable
    val shape: Shape
}

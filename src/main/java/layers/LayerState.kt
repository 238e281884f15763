package layers

/** An animated layer: [interpolate] gives the value at a fraction, [applyFraction] moves the layer there. */
interface LayerState {
    var value: Float
    fun interpolate(fraction: Float): Float
    fun applyFraction(fraction: Float)
}

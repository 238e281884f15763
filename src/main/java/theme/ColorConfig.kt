package theme

/** A theme's colour for a component (a packed colour; 16 means unset). */
class ColorConfig(@JvmField val color: Long)

package layout

/** The four paddings (or margins) of a view, in px, kept before insets are added. */
data class MarginHolder(val left: Int, val top: Int, val right: Int, val bottom: Int)

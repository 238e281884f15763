package viewutil

import layout.MarginHolder

/** A view's own margins, kept before insets, and which side insets (left, right) go on top of them. */
class InsetHolder(@JvmField val margins: MarginHolder, @JvmField val left: Boolean, @JvmField val right: Boolean)

package theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import graphics.ColorSource

/** A modifier node that draws in a colour: the one colorProducer gives, else the theme's. */
abstract class ColorNode(@JvmField val colorProducer: ColorSource) : Modifier.Node(), CompositionLocalConsumerModifierNode

package app.functions

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Draw node that shades its content while pressed ([lockX]), hovered ([lockHorizontal]) or focused ([lockVertical]),
 * as Compose's debug indication does; a [FlowStateCollector] of mode 0 keeps the flags in step with [source].
 */
class ScrollHost(private val source: InteractionSource) : Modifier.Node(), DrawModifierNode {
    var lockX = false
    var lockHorizontal = false
    var lockVertical = false

    override fun onAttach() {
        coroutineScope.launch {
            source.interactions.collect(FlowStateCollector(0, Ref.IntRef(), Ref.IntRef(), Ref.IntRef(), this@ScrollHost))
        }
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        if (lockX) drawRect(Color.Black.copy(alpha = 0.3f))
        else if (lockHorizontal || lockVertical) drawRect(Color.Black.copy(alpha = 0.1f))
    }
}

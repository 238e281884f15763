/*
 * Routes every platform drag event that reaches a root view into a tree of DragTargetNode objects
 * rooted at rootNode. onDrag wraps the raw event in a DragEventHolder and then acts on its action.
 * For drag start and drag end it runs a traversal over rootNode and its descendants. For the other
 * actions it makes a single dispatch call on rootNode. dragTargets holds the nodes the current
 * drag reaches: they are notified after the start traversal, FocusSearchAction consults the set
 * when picking a target, and it is emptied when the drag ends.
 */
package app.dragdrop

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import common.CompactSet
import common.CompactSetIterator
import app.format.MultiCaseFunction
import events.DragEventHolder
import kotlin.jvm.internal.Ref
import traversal.TraversalResult
import traversal.TraversalUtils

/**
 * The [View.OnDragListener] instance associated to a root [View].
 *
 * It wraps each platform [DragEvent] and forwards it to the tree of [DragTargetNode]s
 * starting at [rootNode].
 */
class DragAndDropListener : View.OnDragListener, DragAndDropManager {

    // Root of the drag target tree
    val rootNode = DragTargetNode().apply { this.pointerId = 0L }

    /**
     * Nodes reached by the current drag. Each one gets dispatchDragMoved after the start
     * traversal, and FocusSearchAction only picks nodes contained here. ACTION_DRAG_ENDED empties
     * the set, so no node carries over into the next drag.
     */
    val dragTargets = CompactSet<DragTargetNode>(0)

    val modifier = `AndroidDragAndDropManager$modifier$1`(this)

    override fun onDrag(view: View, event: DragEvent): Boolean {
        // A fresh holder is built for each callback, so nothing about an event is kept between
        // calls except dragTargets.
        val eventHolder = DragEventHolder(event, 14)
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Traverse the tree to find if there are targets looking for the drag event
                val accepted = Ref.BooleanRef()
                val startTraversal = MultiCaseFunction(eventHolder, rootNode, accepted)
                // The callback is applied to rootNode itself first. Descendants are only visited
                // when it returns ContinueTraversal, so the root alone can end the walk.
                if (startTraversal.invoke(rootNode) == TraversalResult.ContinueTraversal) {
                    TraversalUtils.traverseDescendants(rootNode, startTraversal)
                }
                // Read after the traversal, because the traversal callback is what sets
                // accepted.element. Returning true from ACTION_DRAG_STARTED is how the view asks
                // the platform for the rest of this drag's events.
                val wasConsumed = accepted.element
                val iterator = CompactSetIterator(dragTargets)
                while (iterator.hasNext()) {
                    iterator.next().dispatchDragMoved(eventHolder)
                }
                wasConsumed
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                rootNode.updateDragTarget(eventHolder)
                false
            }
            DragEvent.ACTION_DROP -> {
                // This result tells the platform whether the drop was accepted. It is false when
                // rootNode has no child to forward to.
                rootNode.dispatchDrop(eventHolder)
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                val endTraversal = MultiCaseFunction(eventHolder, 15)
                if (endTraversal.invoke(rootNode) == TraversalResult.ContinueTraversal) {
                    TraversalUtils.traverseDescendants(rootNode, endTraversal)
                }
                // Emptied after the end traversal, so the next ACTION_DRAG_STARTED begins with no
                // registered targets.
                dragTargets.clear()
                false
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                rootNode.dispatchDragExit(eventHolder)
                false
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.dispatchDragEnded(eventHolder)
                false
            }
            else -> { false }
        }
    }
}

/*
 * Builds a tree of drag receivers in which each node keeps two child links and passes drag calls
 * down them recursively. firstChild is the child currently under the drag position, and only
 * updateDragTarget and dispatchDragEnded change it. updateDragTarget keeps the current child while
 * the position stays inside it. Otherwise it searches the descendants with FocusSearchAction,
 * which finds registered nodes under the position. It then notifies the old and new child,
 * recurses into the new one, and only afterwards stores it in firstChild. onDetach clears both
 * links.
 */
package app.dragdrop

import events.DragEventHolder
import geometry.HitTest
import kotlin.jvm.internal.Ref
import modifier.ModifierNode
import position.DragPositions
import traversal.DragTargetHolder
import traversal.TraversalNode
import traversal.TraversalUtils

/**
 * Node of the drag target tree that forwards drag events to its current child targets.
 */
class DragTargetNode : ModifierNode(), TraversalNode, DragTargetHolder {

    /**
     * Set to 0 for the listener's root node, and replaced through updatePointerId.
     */
    var pointerId: Long = 0

    /**
     * Clearing both links on detach means a detached node forwards no later event and no longer
     * holds its children.
     */
    override fun onDetach() {
        lastChild = null
        firstChild = null
    }

    var lastChild: DragTargetNode? = null
    var firstChild: DragTargetNode? = null

    override val dragTargetId: Any
        get() = DragTargetTraverseKey

    fun dispatchDrop(
        event: DragEventHolder
    ): Boolean {
        // firstChild's result is used whenever firstChild exists, even when that result is false.
        // lastChild is only asked when firstChild is null, and the result is false when both are
        // null.
        return firstChild?.dispatchDrop(event)
            ?: lastChild?.dispatchDrop(event) ?: false
    }

    fun dispatchDragExit(event: DragEventHolder) {
        // The dispatch returns Unit, so the elvis only falls through when lastChild is null.
        // lastChild takes precedence, and firstChild is reached only when lastChild is absent.
        lastChild?.dispatchDragExit(event)
            ?: firstChild?.dispatchDragExit(event)
    }

    fun dispatchDragEnded(event: DragEventHolder) {
        // Unlike the other dispatchers, this one calls both children. It then clears firstChild,
        // so the next updateDragTarget starts with no current target.
        lastChild?.dispatchDragEnded(event)
        firstChild?.dispatchDragEnded(event)
        firstChild = null
    }

    fun updateDragTarget(event: DragEventHolder) {
        val oldTarget = firstChild
        var newTarget: DragTargetNode? = null
        // Fast path: while the position stays inside the current target, it is kept and no search
        // runs.
        if (oldTarget != null && HitTest.isInside(oldTarget, DragPositions.positionOf(event))) {
            newTarget = oldTarget
        } else if (DragAndDropFlags.searchEnabled) {
            val focusSearchResult = Ref.ObjectRef<Any?>()
            TraversalUtils.traverseDescendants(
                this,
                FocusSearchAction(focusSearchResult, this, event)
            )
            // Stays null when no registered node lies under the position, because the callback
            // only writes on a hit.
            newTarget = focusSearchResult.element as DragTargetNode?
        }
        // Four cases: a target gained, a target lost, the target switched, or the target
        // unchanged.
        if (newTarget != null && oldTarget == null) {
            newTarget.dispatchDragExit(event)
            newTarget.updateDragTarget(event)
            lastChild?.dispatchDragEnded(event)
        } else if (newTarget == null && oldTarget != null) {
            lastChild?.let {
                it.dispatchDragExit(event)
                it.updateDragTarget(event)
            }
            oldTarget.dispatchDragEnded(event)
        } else if (newTarget != oldTarget) {
            newTarget?.let {
                it.dispatchDragExit(event)
                it.updateDragTarget(event)
            }
            oldTarget?.dispatchDragEnded(event)
        } else {
            // Unchanged case: the update is forwarded to the current target, or to lastChild when
            // there is no current target.
            newTarget?.updateDragTarget(event)
                ?: lastChild?.updateDragTarget(event)
        }
        // Stored last, so that every branch above compares against the previous target.
        firstChild = newTarget
    }

    fun dispatchDragMoved(event: DragEventHolder) {
        lastChild?.dispatchDragMoved(event)
            ?: firstChild?.dispatchDragMoved(event)
    }

    override fun updatePointerId(value: Long) {
        pointerId = value
    }
}

/*
 * One traversal callback with two behaviours, chosen by which constructor built it. The
 * three-argument constructor with a result ref sets variant 0: a drag-target lookup that stores
 * the first visited node that is both in the listener's dragTargets and contains the event
 * position. It then cancels the traversal. The other constructor sets variant 1: a focus filter
 * that returns a Boolean. That filter rejects the start target, throws at the controller's root,
 * and otherwise defers to the predicate. first, second and third keep the constructor arguments in
 * order, and invoke casts them back according to the variant.
 */
package app.dragdrop

import core.FocusController
import events.DragEventHolder
import focus.FocusTarget
import geometry.HitTest
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.handlers.OwnerView
import position.DragPositions
import traversal.TraversalResult

/**
 * Traversal callback with two uses: finding a registered [DragTargetNode] under the
 * position of a [DragEventHolder] (stored in a [Ref.ObjectRef]), and filtering
 * [FocusTarget]s during a focus search.
 */
class FocusSearchAction : Lambda<Any>, Function1<Any?, Any> {

    /**
     * 0 means drag-target lookup and 1 means focus filter. Only the two constructors set it.
     */
    val variant: Int
    val first: Any
    val second: Any
    val third: Any

    constructor(start: FocusTarget, focusController: FocusController, predicate: Function1<*, *>) : super(1) {
        variant = 1
        first = start
        second = focusController
        third = predicate
    }

    override fun invoke(o: Any?): Any {
        when (variant) {
            0 -> {
                val node = o as DragTargetNode
                val result: TraversalResult
                // The owner is resolved from the node given at construction, not from the visited
                // node. The cast fails with ClassCastException when the owner's manager is not a
                // DragAndDropListener.
                if (((TraversalUtilsOwner.owner(second as DragTargetNode)).dragAndDropManager as DragAndDropListener)
                        .dragTargets.contains(node)
                    && HitTest.isInside(node, DragPositions.positionOf(third as DragEventHolder))
                ) {
                    @Suppress("UNCHECKED_CAST")
                    (first as Ref.ObjectRef<Any?>).element = node
                    // Cancelling stops at the first match, so the earliest matching node in
                    // traversal order wins.
                    result = TraversalResult.CancelTraversal
                } else {
                    result = TraversalResult.ContinueTraversal
                }
                return result
            }
            else -> {
                val target = o as FocusTarget
                val accepted: Boolean
                // The start target itself is never accepted, so a search cannot end where it
                // began.
                if (target == first as FocusTarget) {
                    accepted = false
                } else {
                    if (target == (second as FocusController).rootNode) {
                        // Reaching the controller's root is treated as an error rather than as a
                        // rejected candidate.
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    @Suppress("UNCHECKED_CAST")
                    accepted = (third as Function1<FocusTarget, Boolean>).invoke(target)
                }
                return accepted
            }
        }
    }

    constructor(result: Ref.ObjectRef<Any?>, node: DragTargetNode, event: DragEventHolder) : super(1) {
        variant = 0
        first = result
        second = node
        third = event
    }
}

private object TraversalUtilsOwner {
    /**
     * Casts the result of requireOwner to OwnerView, and throws ClassCastException for any other
     * owner type.
     */
    fun owner(node: DragTargetNode): OwnerView =
        traversal.TraversalUtils.requireOwner(node) as OwnerView
}

/*
 * Packs many one-argument callbacks into one class: caseId, fixed at construction, picks the
 * branch of invoke, and captured supplies the object that branch works on. Branches include
 * toString helpers for self-references, alignment-line recording, observer registration,
 * configuration updates, drag-and-drop traversal visitors, copying graphics-layer properties and
 * clipped drawing. Each branch casts it and captured without checks, so a caseId paired with the
 * wrong captured type fails with ClassCastException. Most branches return Unit; others return
 * true, a looked-up or resolved value, a new wrapper, or a TraversalResult.
 */
package app.format

import activity.BackCallback
import android.content.res.Configuration
import android.content.res.Resources
import checks.Errors
import com.canhub.cropper.CropImageActivity
import com.google.android.gms.common.api.internal.t_2
import concurrent.ResultFuture
import coroutines.Continuation
import app.dragdrop.DragTargetNode
import dragevent.DragEventHolder
import drawing.EventScope
import frame.FrameSpec
import graphics.ColorBuilder
import graphics.ColorSource
import graphics.ColorValue
import graphics.TransformOrigins
import kotlin.jvm.internal.Lambda
import layer.DrawLayer
import measure.AlignmentLine
import measure.TriggerItem
import measure.UnitTrigger
import model.ModelRef
import node.LayoutNode
import node.NodeCoordinatorHolder
import node.Traversal
import node.TraversalResult
import observe.ObserverSet
import platform.FlagHolder
import platform.Holder
import platform.ResourceHelper
import platform.Scope
import platform.WrapperHolder
import render.DrawContext
import semantics.Flags
import semantics.HelperHolder
import semantics.LayoutInfo
import semantics.SemanticsDelegates
import state.ContentHolder
import state.StateHolder
import store.ErrorState
import store.FileStore

class MultiCaseFunction(@JvmField val captured: Any?, @JvmField val caseId: Int)
    : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the case-14 visitor with ref as captured; case 14 sets its a field to true when it
     * finds a node that has a drag target.
     */
    constructor(
        holder: DragEventHolder,
        node: DragTargetNode,
        ref: kotlin.jvm.internal.A_2,
    ) : this(ref, 14)

    override operator fun invoke(it: Any?): Any? = when (caseId) {
        // Cases 0 and 1 print an element that is the captured table itself as "(this)" instead of
        // calling its toString.
        0 -> if (it === captured as ElementTable?) "(this)" else it.toString()
        1 -> if (it === captured as MutableHashTable?) "(this)" else it.toString()
        2 -> {
            // Records the alignment lines of the node and of every coordinator up to the owner.
            val node = it as LayoutNode
            val holder = captured as NodeCoordinatorHolder
            if (node.isAttached()) {
                // Stale line data is refreshed before the lines are read.
                if (node.nodes().dirty) {
                    node.update()
                }
                for ((line, position) in node.nodes().lines) {
                    NodeCoordinatorHolder.recordLine(
                        holder,
                        line as AlignmentLine,
                        (position as Number).toInt(),
                        node.coordinator(),
                    )
                }
                // Walking starts at the coordinator wrapped by the node's own and stops before the
                // owner's coordinator; !! throws if the chain ends before reaching it.
                var coordinator = node.coordinator().wrapped!!
                while (coordinator != (holder.owner as LayoutNode).coordinator()) {
                    for (line in holder.lines(coordinator).keys) {
                        NodeCoordinatorHolder.recordLine(
                            holder,
                            line,
                            holder.position(coordinator, line),
                            coordinator,
                        )
                    }
                    coordinator = coordinator.wrapped!!
                }
            }
            Unit
        }
        3 -> {
            val frame = it as FrameSpec
            val observers = captured as ObserverSet
            observers.add(frame)
            true
        }
        4 -> {
            val model = it as ModelRef
            val ref = captured as kotlin.jvm.internal.C_2
            // Stores the model in the captured holder's a field and reports true.
            ref.a = model
            true
        }
        5 -> {
            val info = it as LayoutInfo
            val lookup = captured as Lookup
            lookup.get(info.key)
        }
        6 -> {
            val scope = it as LayoutInfo
            val outerScope = captured as Resources
            ResourceHelper.resolve(scope, outerScope)
        }
        7 -> {
            val configuration = it as Configuration
            val holder = captured as StateHolder
            // A copy is stored, so later changes to the passed configuration do not reach the
            // holder.
            holder.setValue(Configuration(configuration))
            Unit
        }
        8 -> {
            it as ContentHolder?
            val scope = captured as Scope
            WrapperHolder(scope)
        }
        9 -> {
            // Resumes only once, on the first call.
            if (FlagHolder.flag.compareAndSet(false, true)) {
                val continuation = captured as Continuation
                continuation.resume(Unit)
            }
            Unit
        }
        10 -> {
            val scope = it as EventScope
            val holder = captured as Holder
            val canvas = scope.drawContext().canvas()
            val block = holder.drawBlock
            // A null drawBlock draws nothing.
            block?.invoke(canvas, scope.drawContext().layer as DrawLayer)
            Unit
        }
        11 -> {
            val e = it as Throwable?
            if (e != null) {
                val state = (captured as FileStore).state
                val error = ErrorState(e)
                state.updateState(null, error)
            }
            val lock = FileStore.activeFilesLock
            val store = captured as FileStore
            // Every call, error or not, removes the file's absolute path from activeFiles, under
            // activeFilesLock.
            synchronized(lock) {
                FileStore.activeFiles.remove(store.file().absolutePath)
            }
            Unit
        }
        12 -> {
            val config = it as HelperHolder
            val text = captured as String
            val properties = SemanticsDelegates.properties
            // Stores the captured text, passed through x_2.b, under Flags.listKey in the given
            // config.
            config.set(Flags.listKey, kotlin.collections.x_2.b(text))
            Unit
        }
        13 -> {
            it as Throwable?
            val future = captured as ResultFuture
            // Any call, with or without a Throwable, cancels the captured future.
            future.cancel(false)
            Unit
        }
        14 -> {
            val target = it as DragTargetNode
            // Nodes without a drag target are skipped together with their subtrees, while
            // traversal goes on to the rest.
            if (!target.hasDragTarget) {
                TraversalResult.SkipSubtreeAndContinueTraversal
            } else {
                // lastChild must be null when a session starts; Errors.illegalState is called
                // otherwise, and the field is cleared in both cases.
                if (target.lastChild != null) {
                    Errors.illegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                }
                target.lastChild = null
                val ref = captured as kotlin.jvm.internal.A_2
                // A node that has a drag target accepts the session.
                ref.a = true
                TraversalResult.ContinueTraversal
            }
        }
        15 -> {
            val target = it as DragTargetNode
            // Case 15 checks hasDragTarget on target.node, not on target itself.
            if (!target.node.hasDragTarget) {
                TraversalResult.SkipSubtreeAndContinueTraversal
            } else {
                val child = target.lastChild
                if (child != null) {
                    // The same reset is applied to the child and, if allowed, to its descendants.
                    val holder = captured as DragEventHolder
                    // A new case-15 function with the captured holder visits the child, and the
                    // child's descendants are traversed only when that visit returns
                    // ContinueTraversal.
                    val continueVisiting = MultiCaseFunction(holder, 15)
                    if (continueVisiting(child) == TraversalResult.ContinueTraversal) {
                        Traversal.traverseDescendants(child, continueVisiting)
                    }
                }
                // Both links are cleared only after the child's subtree has been handled.
                target.lastChild = null
                target.firstChild = null
                TraversalResult.ContinueTraversal
            }
        }
        16 -> {
            // Copies changed values and marks each changed field in the flags.
            val builder = it as ColorBuilder
            val source = captured as ColorSource
            val scaleX = source.scaleX
            if (builder.scaleX != scaleX) {
                // Each property owns one bit of mutatedFields, e.g. scaleX 1, scaleY 2, alpha 4,
                // shadowElevation 0x20; starting from 0, changing only alpha and shape gives 4 or
                // 0x2000 = 0x2004.
                builder.mutatedFields = 1 or builder.mutatedFields
                builder.scaleX = scaleX
            }
            val scaleY = source.scaleY
            if (builder.scaleY != scaleY) {
                builder.mutatedFields = builder.mutatedFields or 2
                builder.scaleY = scaleY
            }
            val alpha = source.alpha
            if (builder.alpha != alpha) {
                builder.mutatedFields = builder.mutatedFields or 4
                builder.alpha = alpha
            }
            val shadowElevation = source.shadowElevation
            if (builder.shadowElevation != shadowElevation) {
                builder.mutatedFields = builder.mutatedFields or 0x20
                builder.shadowElevation = shadowElevation
            }
            val cameraDistance = source.cameraDistance
            if (builder.cameraDistance != cameraDistance) {
                builder.mutatedFields = builder.mutatedFields or 0x800
                builder.cameraDistance = cameraDistance
            }
            val transformOrigin = source.transformOrigin
            val currentOrigin = builder.transformOrigin
            val defaultOrigin = TransformOrigins.center
            if (currentOrigin != transformOrigin) {
                builder.mutatedFields = builder.mutatedFields or 0x1000
                builder.transformOrigin = transformOrigin
            }
            val shape = source.shape
            if (builder.shape != shape) {
                builder.mutatedFields = builder.mutatedFields or 0x2000
                builder.shape = shape
            }
            val clip = source.clip
            if (builder.clip != clip) {
                builder.mutatedFields = builder.mutatedFields or 0x4000
                builder.clip = clip
            }
            val ambientShadowColor = source.ambientShadowColor
            // Both shadow colors are compared with ColorValue.areEqual rather than with !=.
            if (!ColorValue.areEqual(builder.ambientShadowColor, ambientShadowColor)) {
                builder.mutatedFields = builder.mutatedFields or 0x40
                builder.ambientShadowColor = ambientShadowColor
            }
            val spotShadowColor = source.spotShadowColor
            if (!ColorValue.areEqual(builder.spotShadowColor, spotShadowColor)) {
                builder.mutatedFields = builder.mutatedFields or 0x80
                builder.spotShadowColor = spotShadowColor
            }
            val compositingStrategy = source.compositingStrategy
            if (builder.compositingStrategy != compositingStrategy) {
                builder.mutatedFields = builder.mutatedFields or 0x80000
                builder.compositingStrategy = compositingStrategy
            }
            Unit
        }
        17 -> {
            it as BackCallback
            val activity = captured as CropImageActivity
            // The BackCallback is only cast; the captured activity's B is called for it.
            activity.B()
            Unit
        }
        18 -> {
            val transaction = it as EventScope
            val t = captured as DrawLayer
            val effectElements = t.clipPath
            // The path clip applies only when clip and usePathClip are both set and clipPath is
            // non-null; otherwise drawContent runs without this clip.
            if (t.clip && t.usePathClip && effectElements != null) {
                val parentScope = transaction.drawContext()
                // The size is saved along with the canvas state, so the finally block restores
                // both even if drawContent throws.
                val id = parentScope.size()
                parentScope.canvas().save()
                try {
                    ((parentScope.delegate as t_2).b as DrawContext).canvas().clipPath(effectElements)
                    t.drawContent(transaction)
                } finally {
                    parentScope.canvas().restore()
                    parentScope.setSize(id)
                }
            } else {
                t.drawContent(transaction)
            }
            Unit
        }
        else -> {
            // Any caseId outside 0 to 18 lands here; trigger runs once for each list item in
            // order, and an empty list does nothing.
            val trigger = it as UnitTrigger
            val referenceSet = captured as ArrayList<*>
            val size = referenceSet.size
            for (i in 0 until size) {
                UnitTrigger.trigger(trigger, referenceSet[i] as TriggerItem)
            }
            Unit
        }
    }
}

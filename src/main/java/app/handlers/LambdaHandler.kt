/*
 * Runs one of eleven unrelated callbacks through a single function object, choosing the body by
 * the integer kind and casting owner, payload and the argument to the types that body needs. The
 * bodies register component callbacks, remove frame callbacks, resolve forward focus by walking up
 * the view tree, set composition content once the lifecycle allows it, forward a config result,
 * drain a closed actor queue, complete a completer from a deferred, place a node, cancel a future
 * when a worker stops, and record alignment lines and rect edges. Any kind outside 0 to 10 runs
 * the alignment body, and an owner or payload of the wrong type fails at its cast.
 */
package app.handlers

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.layout.a_2
import androidx.lifecycle.r_2
import androidx.work.Worker
import app.channels.BufferedChannel
import app.channels.ChannelClosed
import app.channels.ProducerChannel
import app.format.MultiCaseFunction
import app.composables.KeyedComposableLambda
import app.concurrent.CancellableFuture
import app.config.ConfigResult
import app.core.util.BaseHandler
import app.core.util.SimpleActor
import app.datastore.DataStoreMessage
import app.datastore.UpdateMessage
import app.futures.Completer
import app.jobs.DeferredResult
import app.jobs.ScopeJobHandle
import app.layout.AlignmentOwner
import app.layout.AlignmentSource
import app.layout.EdgeLines
import app.layout.LayerBlockNode
import app.layout.LinePair
import app.layout.LineValues
import app.layout.PlaceableNode
import app.layout.UnitTrigger
import app.runtime.RuntimeChecks
import app.runtime.SnapshotStateImpl
import app.runtime.StateValue
import app.ui.AlignmentCollector
import app.units.PackedOffsets
import app.work.StopRequestException
import java.util.concurrent.CancellationException

/** Handler for a group of related lambdas */
class LambdaHandler(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?,
) : (Any?) -> Any? {
    /**
     * Kinds 0 and 1 return a new presenter, kind 4 returns a Boolean, and every other kind returns
     * Unit, so a caller that reads the result must know which kind it built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val context = owner as Context
            val callbacks = payload as CacheTrimCallbacks
            // The callbacks are registered on the application context, while the presenter gets
            // the original context, the same callbacks and mode 0.
            context.applicationContext.registerComponentCallbacks(callbacks)
            SignInStatusPresenter(context, callbacks, 0)
        }
        1 -> {
            val context = owner as Context
            val callbacks = payload as ConfigChangeCallbacks
            // Same as kind 0, but with config-change callbacks and mode 1.
            context.applicationContext.registerComponentCallbacks(callbacks)
            SignInStatusPresenter(context, callbacks, 1)
        }
        2 -> {
            val dispatcher = owner as UiDispatcher
            val callback = payload as FrameCallbackHandle
            // The removal holds dispatcher.lock, so it cannot interleave with other code that
            // takes the same lock around pendingFrameCallbacks. Removing a handle that is not in
            // the list leaves the list unchanged.
            synchronized(dispatcher.lock) {
                dispatcher.pendingFrameCallbacks.remove(callback)
            }
            Unit
        }
        3 -> {
            (owner as ChoreographerFrameClock).choreographer.removeFrameCallback(payload as FrameCallbackHandle)
            Unit
        }
        4 -> {
            var current = p1 as View
            val root = owner as View
            // Kind 4 looks for the view named by the argument's nextFocusForwardId and answers
            // whether it is the payload.
            val matcher = DriverProfile(current.nextFocusForwardId, 1)
            var skipped: View? = null
            var found: View? = null
            // Walk up the parents until a match is found or the root is reached
            while (true) {
                // Each miss below the root moves up one parent and passes the child just left as
                // skipped, so the next search can exclude it. The loop stops on a match, at the
                // root, or when the parent is not a View. With no match, found stays null, so the
                // result is true only when the payload is null too.
                val candidate = ViewTraversal.findPredecessorView(current, matcher, skipped)
                if (candidate == null && current !== root) {
                    val parent = current.parent
                    if (parent != null && parent is View) {
                        skipped = current
                        current = parent
                        continue
                    }
                } else {
                    found = candidate
                }
                break
            }
            found === (payload as View?)
        }
        5 -> {
            val owners = p1 as ViewTreeOwners
            val composable = payload as Function2<Any?, Any?, Any?>
            val self = owner as CompositionHost
            // A disposed host ignores new content entirely.
            if (!self.disposed) {
                val lifecycle = owners.lifecycleOwner.C()
                self.lastContent = composable
                // On the first call the content is only saved in lastContent and the lifecycle is
                // stored; nothing is applied yet. Later calls apply content only when the check
                // against r_2.CREATED passes, and lastContent still holds the newest content when
                // it fails.
                if (self.lifecycle == null) {
                    self.lifecycle = lifecycle
                    lifecycle.a(self)
                } else if (lifecycle.d.a(r_2.CREATED)) {
                    val composition = self.composition
                    val content = CompositionContent(self, composable, 1)
                    val wrappedContent = KeyedComposableLambda(1330788943, true, content)
                    // A pendingState of 1 is read and cleared under the composition lock, so only
                    // one concurrent caller can see resumePending as true.
                    val resumePending = synchronized(composition.lock) {
                        val pending = composition.pendingState == 1
                        if (pending) {
                            composition.pendingState = 0
                        }
                        pending
                    }
                    // The state is read after the reset, so a 1 seen here was set again in the
                    // meantime. State 2 maps to the cancelled message, 3 to the disposed one, and
                    // any other nonzero value to an empty message.
                    val state = composition.pendingState
                    if (state != 0) {
                        RuntimeChecks.illegalState(
                            when (state) {
                                1 -> "The composition should be activated before setting content."
                                2 -> "A previous pausable composition for this composition was cancelled. This composition must be disposed."
                                3 -> "The composition is disposed"
                                else -> ""
                            }
                        )
                    }
                    // After a cleared pending state, content is applied with reuse forced on under
                    // key 100. Afterwards the composer must still hold key 100 with no nested
                    // reuse, or the precondition fails. Reuse is then turned off with key -1.
                    if (resumePending) {
                        val composer = composition.composer
                        composer.reuseKey = 100
                        composer.reuseEnabled = true
                        composition.applyContent(wrappedContent)
                        if (composer.hasNestedReuse || composer.reuseKey != 100) {
                            RuntimeChecks.precondition("Cannot disable reuse from root if it was caused by other groups")
                        }
                        composer.reuseKey = -1
                        composer.reuseEnabled = false
                    } else {
                        composition.applyContent(wrappedContent)
                    }
                }
            }
            Unit
        }
        6 -> {
            val config = p1 as ConfigResult
            (owner as ScopeJobHandle).cancel(null)
            (payload as ProducerChannel<ConfigResult>).trySend(config)
            Unit
        }
        7 -> {
            val cause = p1 as Throwable?
            (owner as MultiCaseFunction).invoke(cause)
            // After closeOrCancel the loop keeps taking queued messages. A ChannelClosed result
            // counts as null, which ends the loop.
            val channel = (payload as SimpleActor).messageQueue as BufferedChannel<*>
            channel.closeOrCancel(cause, false)
            // Fail every message still queued
            do {
                var next: Any? = channel.tryReceive()
                if (next is ChannelClosed) {
                    next = null
                }
                val drained: Unit? = if (next == null) {
                    null
                } else {
                    val message = next as DataStoreMessage
                    // Only an UpdateMessage has an ack to fail. It uses the actor's cause, or a
                    // new CancellationException when the cause is null. Other messages are
                    // discarded.
                    if (message is UpdateMessage) {
                        message.ack.completeExceptionally(
                            cause ?: CancellationException(
                                "DataStore scope was cancelled before updateData could complete"
                            )
                        )
                    }
                    Unit
                }
            } while (drained != null)
            Unit
        }
        8 -> {
            val throwable = p1 as Throwable?
            val self = owner as Completer<Any?>
            // A cancellation marks the completer as attempted and cancels the wrapped future with
            // interruption. Tag, future and cancellationFuture are cleared only if that cancel
            // succeeds. Any other throwable fails the completer. With no throwable, the deferred's
            // completed value is set.
            if (throwable != null) {
                if (throwable is CancellationException) {
                    self.attemptedSetting = true
                    val future = self.future
                    if (future != null && future.delegate.cancel(true)) {
                        self.tag = null
                        self.future = null
                        self.cancellationFuture = null
                    }
                } else {
                    self.setException(throwable)
                }
            } else {
                self.set((payload as DeferredResult<*>).getCompleted())
            }
            Unit
        }
        9 -> {
            val scope = p1 as UnitTrigger
            val self = owner as PlaceableNode
            val layerBlock = (payload as LayerBlockNode).layerBlock
            // With origin 0 both packed halves are 0, so (0 and mask) or (0 shl 32) is 0 and the
            // position passed is just offsetCorrection. beginPlacement runs before placeAt.
            val origin = 0L
            UnitTrigger.beginPlacement(scope, self)
            self.placeAt(
                PackedOffsets.plus((origin and 0xffffffffL) or (origin shl 32), self.offsetCorrection),
                0.0f,
                layerBlock,
            )
            Unit
        }
        10 -> {
            val throwable = p1 as Throwable?
            if (throwable is StopRequestException) {
                (owner as Worker).c.compareAndSet(-256, throwable.reason)
            }
            (payload as CancellableFuture<*>).cancel(false)
            Unit
        }
        else -> {
            val scope = p1 as AlignmentCollector
            val self = owner as AlignmentSource
            // Nothing is collected while the registry has no active lines.
            if (self.registry.activeLines.count() > 0) {
                scope.collected = true
                val node = scope.node
                val coordinates = node.coordinates()
                // Position not resolved yet
                if (PackedOffsets.equalsPacked(scope.position, 9223372034707292159L)) {
                    scope.position = BaseHandler.roundPackedFloats(coordinates.localToRoot(0L))
                    scope.size = coordinates.sizePacked()
                }
                // Alignment lines are recalculated before any values are recorded below.
                node.layoutDelegate().alignmentLines.recalculate()
                val size = coordinates.sizePacked()
                val measurables = (payload as AlignmentOwner).linesByKey
                // Width is in the high 32 bits and height in the low 32. For example,
                // 0x0000006400000032 gives width 100 and height 50.
                val width = (size shr 32).toInt()
                val height = (size and 0xFFFFFFFFL).toInt()
                // Every key in a_2.b must be present in linesByKey, or the !! throws. For each key
                // the start value goes first, then the extra start and end only when extended is
                // true, then the end value.
                for (key in a_2.b) {
                    val measurable = measurables.get(key)!! as LineValues
                    val alignmentLine = key as LinePair
                    a_2.a(scope, alignmentLine.start, measurable.startValue, width, height)
                    if (measurable.extended.value as Boolean) {
                        a_2.a(scope, measurable.extraStart, measurable.extraStartValue, width, height)
                        a_2.a(scope, measurable.extraEnd, measurable.extraEndValue, width, height)
                    }
                    a_2.a(scope, alignmentLine.end, measurable.endValue, width, height)
                }
                if (self.registry.rects.isNotEmpty()) {
                    val rects = self.registry.rects
                    val items = rects.content
                    val count = rects.size
                    var i = 0
                    // Rects and anchors share the index i, so anchors needs at least as many
                    // entries as rects. The loop runs to rects.size rather than the length of the
                    // content array.
                    while (i < count) {
                        val state: StateValue = items[i] as SnapshotStateImpl
                        val edges = self.registry.anchors[i] as EdgeLines
                        val rect = state.value as Rect
                        scope.record(edges.left(), rect.left)
                        scope.record(edges.top(), rect.top)
                        scope.record(edges.right(), rect.right)
                        scope.record(edges.bottom(), rect.bottom)
                        i++
                    }
                }
            }
            Unit
        }
    }
}

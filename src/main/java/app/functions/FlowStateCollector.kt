/*
 * Collects flow values in one of two ways chosen by mode. Mode 0 tallies press, hover and focus
 * interactions into three shared IntRef counters and mirrors whether each counter is positive onto
 * a ScrollHost. Any other mode cancels and joins the child job started for the previous value,
 * then launches a LatestTransformBlock for the current one. The Ref holders passed as first
 * through fourth outlive each emit call, so state carries from one emission to the next, and the
 * same instance must keep receiving the whole stream.
 */
package app.functions

import flows.ChildCancelledException
import flows.LatestTransformBlock
import flows.LatestTransformFlow

import androidx.compose.foundation.interaction.PressInteraction.Cancel as CancelEvent
import androidx.compose.foundation.interaction.HoverInteraction.Enter as EnterEvent
import androidx.compose.foundation.interaction.HoverInteraction.Exit as ExitEvent
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusEvent
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction.Press as PressEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as ReleaseEvent
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as UnfocusEvent

import androidx.compose.ui.node.invalidateDraw

import java.io.Serializable

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FlowStateCollector(
    @JvmField val mode: Int,
    @JvmField val first: Serializable,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : FlowCollector<Any?> {
    /**
     * The meaning of first through fourth depends on mode; each branch casts them to the types it
     * needs, so a construction with mismatched arguments fails with ClassCastException on the
     * first emit.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val countTwo = third as Ref.IntRef
                val countOne = second as Ref.IntRef
                val counter = first as Ref.IntRef
                // Releases and cancels both undo a press, so after Press, Press, Release the press
                // counter is 1 and lockX stays true; interactions of any other type leave every
                // counter unchanged but still run the flag check below.
                when (value as Interaction) {
                    is PressEvent -> counter.element++
                    is ReleaseEvent -> counter.element--
                    is CancelEvent -> counter.element--
                    is EnterEvent -> countOne.element++
                    is ExitEvent -> countOne.element--
                    is FocusEvent -> countTwo.element++
                    is UnfocusEvent -> countTwo.element--
                    else -> {}
                }
                val shouldLockX = counter.element > 0
                val shouldLockHorizontal = countOne.element > 0
                val shouldLockVertical = countTwo.element > 0
                val target = fourth as ScrollHost
                // A redraw is requested only when at least one flag actually flips, so repeated
                // enters or presses that keep a counter above zero cause no invalidation.
                var touchIsReset = false
                if (target.lockX != shouldLockX) {
                    target.lockX = shouldLockX
                    touchIsReset = true
                }
                if (target.lockHorizontal != shouldLockHorizontal) {
                    target.lockHorizontal = shouldLockHorizontal
                    touchIsReset = true
                }
                if (target.lockVertical != shouldLockVertical) {
                    target.lockVertical = shouldLockVertical
                    touchIsReset = true
                }

                if (touchIsReset) {
                    target.invalidateDraw()
                }
            }
            else -> {
                // The child started for the previous value is cancelled and awaited before the next one starts
                @Suppress("UNCHECKED_CAST")
                val previousJob = first as Ref.ObjectRef<Job?>
                val job = previousJob.element
                if (job != null) {
                    job.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    job.join()
                }
                // The new job is stored back in the shared ref so the next emit can cancel it;
                // UNDISPATCHED starts the block right away in the emitting thread until its first
                // suspension instead of queuing it on the scope's dispatcher.
                @Suppress("UNCHECKED_CAST")
                previousJob.element = (second as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestTransformBlock(third as LatestTransformFlow, fourth as FlowCollector<Any?>, value, null)
                )
            }
        }
    }
}

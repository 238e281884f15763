@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package q3

import androidx.collection.LongSparseArray
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PositionCalculator

/**
 * Turns a pointer input event into the changes DriverStatusController.processPointerEvent hit-tests
 * and dispatches (d): each pointer's change carries its previous time, position and down state,
 * which are kept here between events while the pointer is down (a pointer seen first starts from
 * its own place, up). The previous place is kept in screen coordinates and brought back into the
 * view's coordinates with the position calculator, so a moved view still gets the right delta.
 * Compose's own producer is file-private; this is the project's producer, built on Compose's
 * internal event types (hence the suppressions).
 */
class p_2 {
    private class PointerData(val uptime: Long, val positionOnScreen: Offset, val down: Boolean)

    private val previous = LongSparseArray<PointerData>()

    fun d(event: PointerInputEvent, positionCalculator: PositionCalculator): InternalPointerEvent {
        val changes = LongSparseArray<PointerInputChange>(event.pointers.size)
        for (pointer in event.pointers) {
            val before = previous.get(pointer.id.value)
            val previousTime = before?.uptime ?: pointer.uptime
            val previousPosition = if (before == null) pointer.position else positionCalculator.screenToLocal(before.positionOnScreen)
            val previousDown = before?.down ?: false
            changes.put(
                pointer.id.value,
                PointerInputChange(
                    pointer.id, pointer.uptime, pointer.position, pointer.down, pointer.pressure,
                    previousTime, previousPosition, previousDown, false, pointer.type,
                    pointer.historical, pointer.scrollDelta, pointer.originalEventPosition
                )
            )
            if (pointer.down) {
                previous.put(pointer.id.value, PointerData(pointer.uptime, pointer.positionOnScreen, pointer.down))
            } else {
                previous.remove(pointer.id.value)
            }
        }
        return InternalPointerEvent(changes, event)
    }
}

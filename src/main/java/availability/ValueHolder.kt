package availability

import android.content.Context
import results.ThreeStateResponse

/** Picks between a module's local and remote versions. */
interface ValueHolder<T> {
    fun checkAvailability(context: Context, apk: String, checker: AvailabilityChecker): ThreeStateResponse
}

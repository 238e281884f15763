package dialogs

import android.content.Context
import io.reactivex.rxjava3.core.Maybe

/**
 * One of the trip screen's dialogs: shown over the screen's activity, it gives the driver's answer,
 * or completes empty when the driver dismisses it (or there is nothing to ask).
 */
fun interface Dialog {
    fun open(context: Context): Maybe<Any>
}

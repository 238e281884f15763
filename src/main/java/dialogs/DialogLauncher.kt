package dialogs

import android.content.Context
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows the trip screen's dialogs (DialogModule.dialogLauncher()): show opens the dialog over the
 * caller's activity (the screen's attached view, see ViewOwner) and hands the driver's answer to the
 * result. The results open what the answer leads to in [context] (the activity of the dialog shown
 * last) or dial a number with [dialer]. With no activity attached nothing is shown and the
 * Maybe completes empty.
 */
class DialogLauncher(@JvmField val dialer: java.util.function.Consumer<String>?) {
    @JvmField
    var context: Context? = null

    fun show(caller: Any?, dialog: Dialog, result: Consumer<Any?>): Maybe<Any> = Maybe.defer {
        val shown = ((caller as? ViewOwner)?.attachedView() as? Context) ?: context
        if (shown == null) {
            Maybe.empty<Any>()
        } else {
            context = shown
            dialog.open(shown)
        }
    }.doOnSuccess(result)
}

package presenters

import android.app.AlertDialog
import android.content.Context
import app.driver.BaseScreen
import cancellation.CancellationFlow
import io.reactivex.rxjava3.functions.Action
import java.util.function.Consumer

/**
 * Asks on the screen's view, by kind: 3, whether to cancel the flow's order: confirming runs
 * [confirm], declining or dismissing [dismiss]. The view is the screen's activity; a view that is
 * no activity gets no question.
 */
class ViewAction(
    @JvmField val flow: CancellationFlow,
    @JvmField val dismiss: Action,
    @JvmField val confirm: Action,
    @JvmField val kind: Int
) : Consumer<Any?> {
    override fun accept(view: Any?) {
        when (kind) {
            3 -> {
                val context = view as? Context ?: return
                val texts = (flow.controller as BaseScreen).strings.texts()
                AlertDialog.Builder(context)
                    .setMessage(texts.getCancelOrderLabel())
                    .setPositiveButton(texts.ok()) { _, _ -> confirm.run() }
                    .setNegativeButton(texts.getCancelLabel()) { _, _ -> dismiss.run() }
                    .setOnCancelListener { dismiss.run() }
                    .show()
            }
            else -> throw IllegalStateException("ViewAction kind $kind")
        }
    }
}

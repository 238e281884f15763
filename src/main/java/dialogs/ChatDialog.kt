package dialogs

import android.content.Context
import app.trips.TripBase
import io.reactivex.rxjava3.core.Maybe

/**
 * The in-app chat of an order (kind 2): nothing is asked; the answer is the order whose chat opens
 * (see ChatDialogResult).
 */
class ChatDialog(@JvmField val launcher: DialogLauncher, @JvmField val order: TripBase, @JvmField val kind: Int) : Dialog {
    override fun open(context: Context): Maybe<Any> = Maybe.just(order)
}

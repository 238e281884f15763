package dialogs

import android.content.Intent
import app.trips.TripBase
import io.reactivex.rxjava3.functions.Consumer

/**
 * Opens the chat of the order a ChatDialog answered with (kind 28): the chat screen
 * (CHAT_ACTIVITY, named by class name), told the order's id (extra "orderId", the id's text;
 * absent when the order has none yet).
 */
class ChatDialogResult(@JvmField val launcher: DialogLauncher, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(order: Any?) {
        val context = launcher.context ?: return
        val orderId = (order as TripBase).getId()
        val intent = Intent().setClassName(context, CHAT_ACTIVITY)
        if (orderId != null) {
            intent.putExtra("orderId", orderId.toString())
        }
        context.startActivity(intent)
    }

    companion object {
        const val CHAT_ACTIVITY = "com.lanviren.taxi.android.presentation.chat.ChatActivity"
    }
}

package dialogs

import android.app.AlertDialog
import android.content.Context
import io.reactivex.rxjava3.core.Maybe

/**
 * The SOS choice (kind 0): with two emergency numbers the driver picks the one to call; the answer
 * is the number picked, nothing when the choice is dismissed.
 */
class SosDialog(
    @JvmField val launcher: DialogLauncher,
    @JvmField val firstPhone: String,
    @JvmField val secondPhone: String,
    @JvmField val kind: Int
) : Dialog {
    override fun open(context: Context): Maybe<Any> = Maybe.create { emitter ->
        val phones = arrayOf(firstPhone, secondPhone)
        AlertDialog.Builder(context)
            .setItems(phones) { _, which -> emitter.onSuccess(phones[which]) }
            .setOnCancelListener { emitter.onComplete() }
            .show()
    }
}

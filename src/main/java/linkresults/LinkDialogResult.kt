package linkresults

import dialogs.DialogLauncher
import intents.IntentLauncher
import io.reactivex.rxjava3.functions.Consumer

/** Opens the link a LinkDialog answered with (kind 3) in whatever app views it. */
class LinkDialogResult(@JvmField val launcher: DialogLauncher, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(link: Any?) {
        val context = launcher.context ?: return
        IntentLauncher.openUrl(context, link as String)
    }
}

package presenters

import app.phone.PhoneNumberProvider
import dialogs.DialogLauncher

/**
 * The screen graph's dialog parts (ServiceGraph.dialogModule): one dialog launcher for the screens
 * of the graph, dialling with [dialer].
 */
class DialogModule(@JvmField val dialer: PhoneNumberProvider?) {
    private val launcher by lazy {
        val phone = dialer
        DialogLauncher(if (phone == null) null else java.util.function.Consumer<String> { phone(it) })
    }

    fun dialogLauncher(): DialogLauncher = launcher
}

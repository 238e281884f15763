package dialogs

import app.analytics.Analytics
import io.reactivex.rxjava3.functions.Consumer

/** What follows the SOS choice (kind 0): the number the driver picked is dialled and the call logged. */
class SosDialogResult(@JvmField val launcher: DialogLauncher, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(phone: Any?) {
        launcher.dialer?.accept(phone as String)
        Analytics.log("Trip_SOSCalled")
    }
}

/*
 * Runs as the subscribe side effect of the timeout fallbacks built in DeviceCheckSource, so it
 * fires only after a check has passed its one-second limit. Index 0 logs an analytics event,
 * stores EmulatorStatus.UNKNOWN under IS_EMULATOR_KEY and reports the timeout. Any other index
 * stores RootStatus.UNKNOWN under IS_ROOTED_KEY and reports it through the root-check logger.
 */
package app.device

import app.analytics.Analytics
import app.device.root.RootedFlag as RootStatus
import app.flags.FlagWriter as SettingsWriter
import app.storage.Credentials as SettingsStorage
import rootcheck.RootCheckRunner
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class TimeoutHandler(@JvmField val settings: SettingsStorage, @JvmField val i: Int) : Consumer<Any> {

    public override fun accept(o: Any) {
        if (i == 0) {
            val lh: Disposable = o as Disposable
            Analytics.logEvent("DEV_Emulator_Detection_Timeout_Skipped")
            SettingsWriter.setFlag(settings, "IS_EMULATOR_KEY", EmulatorStatus.UNKNOWN)
            CheckRunner.logger.reportThrowable(Throwable("Can't check if device is emulator, took more than 1000 ms to check, skipping..."))
            return
        }
        val lh: Disposable = o as Disposable
        SettingsWriter.setFlag(settings, "IS_ROOTED_KEY", RootStatus.UNKNOWN)
        RootCheckRunner.logger.reportThrowable(Throwable("Can't check if device is rooted, took more than 1000 ms to check, skipping..."))
    }
}

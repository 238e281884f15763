/*
 * Produces one of three objects on demand, depending on kind. Kind 0 returns the crash reporter
 * and, when a standby bucket is reported, records it under STANDBY_BUCKET on the reporter's common
 * worker. Kind 1 returns the UI mode system service. Any other kind, including the 2 set by the
 * requester constructor, returns the API 31 variant on Android 12 and above and the legacy one
 * below that.
 */
package app.init

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import app.encoding.PermissionRequester
import com.lanviren.taxi.driver.DriverApp
import crash.CrashReporter
import power.AppStandby
import tasks.KeyValueTask
import versioned.Api31Variant
import versioned.LegacyVariant

class DeferredFactory : () -> Any {

    val kind: Int
    val driverApp: DriverApp

    constructor(@Suppress("UNUSED_PARAMETER") requester: PermissionRequester, driverApp: DriverApp) {
        kind = 2
        this.driverApp = driverApp
    }

    constructor(driverApp: DriverApp, kind: Int) {
        this.kind = kind
        this.driverApp = driverApp
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val reporter = CrashReporter.getInstance()
                // When the bucket is null no key is recorded, but the reporter is still returned.
                val bucket: Number? = AppStandby.getStandbyBucket(driverApp)
                if (bucket != null) {
                    val core = reporter.core
                    val value = bucket.toInt().toString()
                    // The key is written by a task submitted to a worker, so it may be stored
                    // after invoke returns.
                    core.workers.common.submit(KeyValueTask(core, "STANDBY_BUCKET", value, 13))
                }
                reporter
            }
            1 -> driverApp.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            else ->
                if (Build.VERSION.SDK_INT >= 31)
                    Api31Variant(driverApp)
                else LegacyVariant()
        }
    }
}

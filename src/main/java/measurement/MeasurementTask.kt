package measurement

import android.os.Build
import checks.DeviceCheck
import io.reactivex.rxjava3.core.Single

/** Emulator probe on the build properties (kind 2, the only kind in use): true for emulator builds. */
class MeasurementTask(@JvmField val kind: Int) : DeviceCheck {
    override fun run(): Single<*> = Single.fromCallable {
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.MANUFACTURER.contains("Genymotion") || Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" ||
            Build.PRODUCT.startsWith("sdk") || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
    }
}

package checks

import android.content.Context
import android.telephony.TelephonyManager
import io.reactivex.rxjava3.core.Single

/** Emulator probe on the phone network: the emulator's radio names its operator "Android". */
class ContextDeviceCheck(@JvmField val context: Context) : DeviceCheck {
    override fun run(): Single<*> = Single.fromCallable {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        "android".equals(telephony?.networkOperatorName, ignoreCase = true)
    }
}

package app.init

import android.content.Context
import android.telephony.TelephonyManager
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.functions.Function0

/**
 * Supplies the phone code of the current region (kind 0) or the phone codes of all supported regions.
 */
class RegionSupplier(
    val owner: PhoneDialer,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val manager = owner.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val primary: Set<String> = owner.lazyPrimary.value as Set<String>
            // SIM country first, then network country, then US
            var region = manager.simCountryIso?.uppercase(Locale.ROOT)
            // A country is used only if it is in the primary set. Locale.ROOT keeps the
            // upper-casing independent of the device language.
            if (region == null || !primary.contains(region)) {
                region = manager.networkCountryIso?.uppercase(Locale.ROOT)
                if (region == null || !primary.contains(region)) {
                    region = Locale.US.country
                }
            }
            PhoneCode(region)
        }
        else -> {
            // Returns one PhoneCode per primary region, in the set's iteration order.
            val primary: Set<String> = owner.lazyPrimary.value as Set<String>
            ArrayList(primary.map { PhoneCode(it) })
        }
    } as Any

}

/*
 * Starts a phone call to a given number: it dials directly when the CALL_PHONE permission is
 * granted and the SIM is ready, and otherwise opens a view of the number so the user can place the
 * call. The lazy fields and the phoneCodes map are created here but are not read by dialNumber.
 */
package app.init

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.TelephonyManager
import app.util.Utils
import common.ValueFactory
import androidx.core.content.ContextCompat
import logging.Logger

class PhoneDialer(val context: Context) {

    val logger: Logger = Logger.create(PhoneDialer::class.java)
    val lazyPrimary: Lazy<Any?> = lazy(ValueFactory(5))
    val defaultPhoneCode: Lazy<Any?> = lazy(RegionSupplier(this, 0))
    val phoneCodes = LinkedHashMap<Any?, Any?>()
    val secondaryValue: Lazy<Any?> = lazy(RegionSupplier(this, 1))

    fun dialNumber(internationalNumber: String) {
        val intent = Intent()

        // Both conditions must hold; a missing permission or a SIM that is not ready falls back to
        // ACTION_VIEW, which needs no permission.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED &&
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState == TelephonyManager.SIM_STATE_READY
        ) {
            intent.action = Intent.ACTION_CALL
        } else {
            intent.action = Intent.ACTION_VIEW
        }
        // NEW_TASK lets the intent start from a context that is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // The number is appended as is, without encoding, after the tel: scheme.
        intent.data = Uri.parse("tel:$internationalNumber")
        Utils.startActivitySafely(context, intent, 2131820669)
    }
}

package trip

import android.os.Parcelable
import model.ResultBundle
import state.AppInfo

/** A trip's payment request: user, app info, provider data, result, shipping, request type, card token and the redacted instrument names. */
class TripDetails(
    @JvmField val user: Parcelable?,
    @JvmField val info: AppInfo,
    @JvmField val metadata: Parcelable?,
    @JvmField val result: ResultBundle,
    @JvmField val shippingInfo: Parcelable?,
    @JvmField val isAppOnly: Boolean,
    @JvmField val requestType: Int?,
    @JvmField val creditCardToken: String?,
    @JvmField val redactedInstrumentNames: Set<String?>
)

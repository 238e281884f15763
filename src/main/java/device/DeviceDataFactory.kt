@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package device

import android.content.Context
import com.stripe.android.stripe3ds2.init.AppInfoRepository
import com.stripe.android.stripe3ds2.transaction.MessageVersionRegistry

/** What the 3-D Secure device data is gathered from: the app context, its app info and the message version. */
class DeviceDataFactory(
    @JvmField val context: Context,
    @JvmField val appInfoRepository: AppInfoRepository,
    @JvmField val messageVersionRegistry: MessageVersionRegistry
)

/*
 * Gathers the collaborators and settings a 3-D Secure transaction factory uses, as mutable
 * nullable properties that @JvmField exposes to Java as plain fields. The file-level Suppress lets
 * it name library types that Kotlin would otherwise report as invisible or exposed. Nothing here
 * checks the values, so a field never assigned is read as null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package app.messages

import app.fetch.ImageStreamLoader
import app.fetch.RetryPolicy
import com.stripe.android.stripe3ds2.init.AppInfoRepository
import com.stripe.android.stripe3ds2.init.SecurityChecker
import com.stripe.android.stripe3ds2.observability.ErrorReporter
import com.stripe.android.stripe3ds2.transaction.MessageVersionRegistry
import device.DeviceDataFactory
import kotlin.coroutines.CoroutineContext

/** Everything a 3-D Secure transaction factory builds its authentication requests from; all fields are set before use. */
class TransactionFactoryConfig {
    @JvmField var deviceDataFactory: DeviceDataFactory? = null
    @JvmField var deviceParamNotAvailableFactory: RetryPolicy? = null
    @JvmField var securityChecker: SecurityChecker? = null
    @JvmField var appInfoRepository: AppInfoRepository? = null
    @JvmField var jweEncrypter: ImageStreamLoader? = null
    @JvmField var messageVersionRegistry: MessageVersionRegistry? = null
    @JvmField var sdkReferenceNumber: String? = null
    @JvmField var errorReporter: ErrorReporter? = null
    @JvmField var workContext: CoroutineContext? = null
}

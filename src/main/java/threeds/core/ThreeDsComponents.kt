/*
 * Builds, once per instance, the collaborators a 3DS transaction factory needs and wires them into
 * a TransactionFactoryConfig. The constructor declares PackageManager.NameNotFoundException. The
 * error reporter, EC key pair generator, security checker and message version registry are created
 * first as fields, and the transactionFactory initializer reuses those same instances. Property
 * initializers run in declaration order, so these fields must stay above transactionFactory. Only
 * the registry, the error reporter and the finished factory are exposed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package threeds.core

import android.content.Context
import android.content.pm.PackageManager
import app.animation.ActiveOrderRegistry
import app.core.util.JweKeyProvider
import app.crypto.EcKeyPairGenerator
import app.encoding.ArgFactory
import app.fetch.ImageStreamLoader
import app.fetch.RetryPolicy
import app.messages.Environment
import com.stripe.android.stripe3ds2.transaction.MessageVersionRegistry
import app.messages.TransactionFactoryConfig
import com.stripe.android.stripe3ds2.init.DefaultAppInfoRepository as ActivityHost
import device.DeviceDataFactory
import com.stripe.android.stripe3ds2.init.DefaultSecurityChecker as SecurityChecker
import images.ImageCache
import kotlin.coroutines.CoroutineContext
import publickeys.PublicKeyFactory
import com.stripe.android.stripe3ds2.observability.DefaultErrorReporter as ErrorReporter

class ThreeDsComponents @Throws(PackageManager.NameNotFoundException::class) constructor(
    context: Context,
    isProduction: Boolean,
    workContext: CoroutineContext
) {
    /**
     * isProduction selects the Production or Test environment for every error report made through
     * this shared reporter.
     */
    private val errorReporter = ErrorReporter(context.applicationContext,
        environment = if (isProduction) Environment.Production else Environment.Test)
    /**
     * The same generator goes to the key provider and to the factory itself.
     */
    private val ecKeyPairGenerator = EcKeyPairGenerator(errorReporter)
    private val securityChecker = SecurityChecker()
    private val messageVersionRegistry =
        MessageVersionRegistry()

    val messageVersionRegistryInstance: MessageVersionRegistry
        get() = messageVersionRegistry

    val errorReporterInstance: ErrorReporter
        get() = errorReporter

    /**
     * Evaluated once during construction; every read returns this same factory.
     */
    val transactionFactory: ActiveOrderRegistry = run {
        val imageCache = ImageCache
        val appInfoRepository = ActivityHost(
            context,
            workContext
        )
        val deviceDataFactory = DeviceDataFactory(
            context.applicationContext,
            appInfoRepository,
            messageVersionRegistry
        )
        val deviceParamNotAvailableFactory = RetryPolicy(6)
        val contentEncryptionKeyGenerator = ArgFactory(2)
        val keyProvider = JweKeyProvider(
            ecKeyPairGenerator,
            errorReporter
        )
        val jweEncrypter = ImageStreamLoader(0)
        // The encrypter receives the key generator, the key provider and the error reporter
        // through its fields before it is placed in the config.
        jweEncrypter.source = contentEncryptionKeyGenerator
        jweEncrypter.arrayPool = keyProvider
        jweEncrypter.parsers = errorReporter
        val config = TransactionFactoryConfig()
        config.deviceDataFactory = deviceDataFactory
        config.deviceParamNotAvailableFactory = deviceParamNotAvailableFactory
        config.securityChecker = securityChecker
        config.appInfoRepository = appInfoRepository
        config.jweEncrypter = jweEncrypter
        config.messageVersionRegistry = messageVersionRegistry
        config.sdkReferenceNumber = "3DS_LOA_SDK_STIN_020200_00960"
        config.errorReporter = errorReporter
        config.workContext = workContext
        // The factory receives the filled config plus the same key pair generator given to the key
        // provider.
        val factory = ActiveOrderRegistry(config, ecKeyPairGenerator)
        // These values are produced here but not kept by this class
        val warnings = securityChecker.getWarnings()
        val publicKeyFactory = PublicKeyFactory(2)
        context.applicationContext
        factory
    }
}

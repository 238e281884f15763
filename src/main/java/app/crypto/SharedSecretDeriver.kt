package app.crypto

import com.stripe.android.stripe3ds2.observability.ErrorReporter
import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException
import keyderivation.EcdhEsBuilder
import keyagreement.EcKeyAgreement
import codecs.Sha256Hasher
import codecs.StringCodecs
import bytes.SizeUtils
import java.io.Serializable
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import javax.crypto.SecretKey

// kind 0 holds an error reporter and derives shared secrets; kind 1 holds an already initialized value.
class SharedSecretDeriver : Serializable, Lazy<Any?> {
    val kind: Int
    override val value: Any?

    constructor(errorReporter: ErrorReporter) {
        kind = 0
        value = errorReporter
    }

    constructor(value: Any?) {
        kind = 1
        this.value = value
    }

    /**
     * The key comes from the ECDH shared secret, using only the SHA-256 hash of agreementInfo as
     * the last length-prefixed party info field.
     */
    fun deriveSharedSecret(acsPublicKey: ECPublicKey, sdkPrivateKey: ECPrivateKey, agreementInfo: String): SecretKey {
        val result = runCatching {
            // This works only on an instance from the ErrorReporter constructor; a kind 1 instance
            // fails the ErrorReporter cast.
            EcdhEsBuilder(7).deriveKey(
                EcKeyAgreement.deriveSharedSecret(acsPublicKey, sdkPrivateKey),
                EcdhEsBuilder.lengthPrefixed(null),
                EcdhEsBuilder.lengthPrefixed(null),
                EcdhEsBuilder.lengthPrefixed(Sha256Hasher.hash(agreementInfo.toByteArray(StringCodecs.CHARSET)).bytes()),
                SizeUtils.intToBytes(256),
                ByteArray(0)
            )
        }
        val error = result.exceptionOrNull()
        // The error is reported before it is rethrown wrapped, so callers see SDKRuntimeException
        // and never the raw cause.
        if (error != null) {
            (value as ErrorReporter).reportError(error)
        }
        return result.getOrElse { throw SDKRuntimeException(it) }
    }

    /**
     * Both constructors set value at once, so it is always initialized.
     */
    override fun isInitialized(): Boolean = true

    override fun toString(): String {
        return when (kind) {
            1 -> value.toString()
            else -> super.toString()
        }
    }
}

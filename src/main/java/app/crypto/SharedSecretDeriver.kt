package app.crypto

import com.stripe.android.stripe3ds2.observability.ErrorReporter
import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException
import com.nimbusds.jose.crypto.impl.ConcatKDF
import com.nimbusds.jose.crypto.impl.ECDH
import com.nimbusds.jose.util.Base64URL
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
     * Concat KDF (SHA-256, 256 bits) over the ECDH shared secret, with agreementInfo's UTF-8 bytes
     * as the last length-prefixed party info field.
     */
    fun deriveSharedSecret(acsPublicKey: ECPublicKey, sdkPrivateKey: ECPrivateKey, agreementInfo: String): SecretKey {
        val result = runCatching {
            // This works only on an instance from the ErrorReporter constructor; a kind 1 instance
            // fails the ErrorReporter cast.
            ConcatKDF("SHA-256").deriveKey(
                ECDH.deriveSharedSecret(acsPublicKey, sdkPrivateKey, null),
                256,
                ConcatKDF.encodeStringData(null),
                ConcatKDF.encodeDataWithLength(null as Base64URL?),
                ConcatKDF.encodeDataWithLength(Base64URL.encode(agreementInfo)),
                ConcatKDF.encodeIntData(256),
                ConcatKDF.encodeNoData()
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

package app.crypto

import com.stripe.android.stripe3ds2.observability.ErrorReporter
import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException
import com.nimbusds.jose.jwk.Curve
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

class EcKeyPairGenerator(val errorReporter: ErrorReporter) {

    fun generateKeyPair(): KeyPair {
        val result = runCatching {
            val generator = KeyPairGenerator.getInstance(ALGORITHM)
            // The curve is P-256; an unsupported name surfaces here as an
            // exception.
            generator.initialize(ECGenParameterSpec(Curve.P_256.stdName))
            generator.generateKeyPair()
        }
        val error = result.exceptionOrNull()
        // Failures are reported first, then rethrown wrapped in SDKRuntimeException.
        if (error != null) {
            this.errorReporter.reportError(error)
        }
        return result.getOrElse { throw SDKRuntimeException(it) }
    }

    companion object {
        @JvmField
        val ALGORITHM: String = "EC"
    }
}

package app.crypto

import com.stripe.android.stripe3ds2.observability.ErrorReporter
import messaging.MessageSendException
import curves.CurveSpecs
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

class EcKeyPairGenerator(val errorReporter: ErrorReporter) {

    fun generateKeyPair(): KeyPair {
        val result = runCatching {
            val generator = KeyPairGenerator.getInstance(ALGORITHM)
            // The curve comes from CurveSpecs.EPHEMERAL; an unsupported name surfaces here as an
            // exception.
            generator.initialize(ECGenParameterSpec(CurveSpecs.EPHEMERAL.stdName))
            generator.generateKeyPair()
        }
        val error = result.exceptionOrNull()
        // Failures are reported first, then rethrown wrapped in MessageSendException.
        if (error != null) {
            this.errorReporter.reportError(error)
        }
        return result.getOrElse { throw MessageSendException(it) }
    }

    companion object {
        @JvmField
        val ALGORITHM: String = "EC"
    }
}

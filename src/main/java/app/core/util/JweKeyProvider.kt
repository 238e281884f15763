package app.core.util

import app.crypto.EcKeyPairGenerator
import app.crypto.SharedSecretDeriver
import com.stripe.android.stripe3ds2.observability.ErrorReporter

/** EC side of the 3-D Secure JWE encrypter: a fresh key pair per message and the ECDH secret derivation. */
class JweKeyProvider(@JvmField val keyPairSource: EcKeyPairGenerator, errorReporter: ErrorReporter) {
    @JvmField
    val secretDerivation = SharedSecretDeriver(errorReporter)
}

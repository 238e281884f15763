package app.animation

import app.crypto.EcKeyPairGenerator
import app.messages.TransactionFactoryConfig

/** The 3-D Secure transaction factory: its request config and the generator of per-transaction SDK key pairs. */
class ActiveOrderRegistry(
    @JvmField val config: TransactionFactoryConfig,
    @JvmField val keyPairGenerator: EcKeyPairGenerator
)

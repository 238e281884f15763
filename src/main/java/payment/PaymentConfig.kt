package payment

import android.os.Parcelable

/**
 * Payment provider set-up: keys, environment, merchant accounts, whether Google Pay is on, the provider's
 * payment data and an optional flag to ask only for the e-mail address.
 */
class PaymentConfig(
    @JvmField val publicKey: String?,
    @JvmField val shopId: String?,
    @JvmField val isProduction: Boolean,
    @JvmField val merchantAccountIds: Set<String?>,
    @JvmField val googlePayEnabled: Boolean,
    @JvmField val paymentData: Parcelable?,
    @JvmField val requestOnlyEmailAddress: Int?
)

/** Card payment set-up; as [PaymentConfig] but with the merchant's shown name instead of payment data. */
class CardConfig(
    @JvmField val publicKey: String?,
    @JvmField val shopId: String?,
    @JvmField val isProduction: Boolean,
    @JvmField val merchantAccountIds: Set<String?>,
    @JvmField val googlePayEnabled: Boolean,
    @JvmField val merchantName: String?,
    @JvmField val requestOnlyEmailAddress: Int?
)

/** Wallet payment set-up; same fields as [CardConfig]. */
class WalletConfig(
    @JvmField val publicKey: String?,
    @JvmField val shopId: String?,
    @JvmField val isProduction: Boolean,
    @JvmField val merchantAccountIds: Set<String?>,
    @JvmField val googlePayEnabled: Boolean,
    @JvmField val merchantName: String?,
    @JvmField val requestOnlyEmailAddress: Int?
)

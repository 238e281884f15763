package bubble

/**
 * Payment icons of an offer in the bubble, filled by BubbleController: one method shows iconId and
 * its label (paymentIcon), two show two icons, a third-party payment or no method shows none.
 */
class PaymentMethods {
    var isThirdParty = false
    var iconId = 0
    var secondIconId = 0
    var paymentIcon: String? = null

    val isHidden get() = isThirdParty || iconId == 0
    val text get() = paymentIcon
    val iconRes get() = iconId
    val secondIconRes get() = secondIconId
}

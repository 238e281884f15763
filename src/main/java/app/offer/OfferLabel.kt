package app.offer

import app.data.result.ResultBuilder
import app.ids.OrderIds
import app.localization.LocalizedText
import app.money.DateFormatter
import app.money.MoneyFormatter
import app.trips.Trip
import plural.PluralRules

/**
 * The sticker on an offer in the bubble (text), and the offer texts the bubble builds: the time
 * since the offer came, its price and the partner line.
 */
class OfferLabel(val text: String) {
    companion object {
        /** A new customer's offer carries the newbie sticker; others carry none (null). */
        fun build(offer: Trip, strings: LocalizedText): OfferLabel? =
            if (offer.details().customer?.newbie == true) OfferLabel(strings.newbieLabel) else null

        /** How long the offer has been open, from its start; "?" when the start is unknown. */
        fun formatElapsedTime(offer: Trip, strings: LocalizedText, dateFormatter: DateFormatter): String {
            val start = offer.startTime() ?: return strings.arrivalTimeHiddenText()
            return dateFormatter.formatDuration(Math.max(0L, System.currentTimeMillis() - start))
        }

        /** The offer's price in the driver's currency format, null when it has none. */
        fun formatAmount(offer: Trip, priceFormatter: MoneyFormatter): String? =
            offer.price()?.let { priceFormatter.format(it) }

        /** For an order a partner company pays: the company-pays label; null otherwise. */
        fun partnerText(offer: Trip, lookup: ResultBuilder, labels: LocalizedText, pluralRules: PluralRules): String? =
            OrderIds.partnerId(offer.orderDetails(), null)?.let { labels.companyPaysLabel }
    }
}

package app.contract

import app.api.Money

/**
 * What the payment screen shows for the extra cost: kind 1 no prices yet, 2 prices but no extra
 * cost, 3 the extra cost in [cost].
 */
class ExtraCostState(@JvmField val kind: Int, @JvmField val cost: Money?)

package app.pricing

import app.api.Money

/** An amount with the rate it was worked out at (the order fee and its rate; 0.0 when unknown). */
class RatedAmount(@JvmField val amount: Money?, @JvmField val rate: Double)

package integration

/** The link of an order's custom integration (the partner's page for the order); null when it has none. */
class IntegrationLink(@JvmField val link: String?)

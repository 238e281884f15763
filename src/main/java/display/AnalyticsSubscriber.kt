package display

import com.google.firebase.analytics.connector.AnalyticsConnector

/**
 * Subscribes the in-app messaging to the analytics events: the connector it listens on and the
 * handle of its listener once registered (null before).
 */
class AnalyticsSubscriber(@JvmField val connector: AnalyticsConnector) {
    @JvmField var handle: AnalyticsConnector.AnalyticsConnectorHandle? = null
}

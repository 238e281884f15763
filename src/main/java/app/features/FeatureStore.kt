package app.features

import app.driver3.DriverSessionViewModel
import app.messages.ConfigValue
import io.reactivex.rxjava3.core.Single

/**
 * The features of the driver's plan (the settings screen shows the billing plan item while there
 * are any): api.getListFeatures gives them, the feature flags of the session's driver profile,
 * read when subscribed (an empty list before the profile came).
 */
class FeatureStore(@JvmField val session: DriverSessionViewModel) {
    @JvmField
    val api = this

    fun getListFeatures(): Single<List<*>> = Single.fromCallable {
        (session.driverProfile as ConfigValue?)?.flags ?: emptyList<Any>()
    }
}

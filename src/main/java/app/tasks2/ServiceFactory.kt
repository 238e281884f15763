/*
 * Builds one of four objects from four injected providers, with kind choosing which: an account
 * manager, an API service, a Stripe 3DS2 authenticator or a Google Pay JSON factory. The two
 * constructors store their arguments into the same four fields but in a different order. Some
 * kinds cast fields to InstanceFactory or the dagger Provider type, so the constructor used
 * decides which kinds can run without a cast failure. Nothing is cached: every get call reads the
 * providers again and returns a new object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks2

import app.actions.RequestInterceptor
import network.ApiClient
import app.http.HttpClientFactory
import app.service.ApiService
import app.service.ServiceConfig
import app.session.SessionStore
import dns.client.AccountManager
import app.init.AnalyticsLogger
import com.stripe.android.GooglePayConfig
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.payments.core.authentication.threeds2.Stripe3DS2Authenticator
import com.stripe.android.GooglePayJsonFactory
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import java.util.Locale
import javax.inject.Provider
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.DoubleCheck

/**
 * Provider that builds one of several services, selected by [kind].
 */
class ServiceFactory : Factory<Any> {

    /**
     * Picks what get builds: 0 an account manager, 1 an API service, 2 a 3DS2 authenticator, and
     * anything else a Google Pay JSON factory.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the first argument of the five-argument InstanceFactory constructor, or the second
     * argument of the other one. Kinds 0, 2 and 3 cast it to the dagger Provider type.
     */
    @JvmField
    val contextProvider: Provider<*>

    /**
     * Holds the second argument of the InstanceFactory constructor, or the first argument of the
     * other one. Kind 3 casts it to the dagger Provider type.
     */
    @JvmField
    val dataProvider: Provider<*>

    /**
     * Read on every get as the session store, the interceptor, the String function or the Google
     * Pay launcher config, depending on kind.
     */
    @JvmField
    val configProvider: dagger.internal.Provider<*>

    /**
     * Read as the analytics logger, the service config or the set of strings by kinds 0 to 2; the
     * default kind reads it and discards the value.
     */
    @JvmField
    val adapterProvider: dagger.internal.Provider<*>

    /**
     * Kinds 2 and 3 read dataProvider, configProvider and adapterProvider as InstanceFactory; these must be
     * built with this constructor, or the casts fail.
     */
    constructor(
        f: dagger.internal.Provider<*>,
        d: InstanceFactory<*>,
        d1: InstanceFactory<*>,
        d3: InstanceFactory<*>,
        i: Int,
    ) {
        this.kind = i
        this.contextProvider = f
        this.dataProvider = d
        this.configProvider = d1
        this.adapterProvider = d3
    }

    override fun get(): Any {
        when (this.kind) {

            0 -> {
                val apiClient = dataProvider.get() as ApiClient?
                val lazyContext = DoubleCheck.lazy(contextProvider as dagger.internal.Provider<*>)
                val sessionStore = configProvider.get() as SessionStore?
                val tracker = adapterProvider.get() as AnalyticsLogger?
                return AccountManager(apiClient, lazyContext, sessionStore, tracker)
            }

            1 -> {
                val clientFactory = dataProvider.get() as HttpClientFactory?
                val version = contextProvider.get() as String?
                val service = ApiService(clientFactory, version)
                // The interceptor and config are assigned after construction, so the service
                // exists briefly without them.
                service.interceptor = configProvider.get() as RequestInterceptor?
                service.config = adapterProvider.get() as ServiceConfig?
                return service
            }

            2 -> {
                val component = (contextProvider as dagger.internal.Provider<*>).get() as PaymentAuthConfig
                // The cast to a non-null Boolean fails if the bound instance is null.
                val booleanValue = (dataProvider as InstanceFactory<*>).get() as Boolean
                val provider = (configProvider as InstanceFactory<*>).get() as Function0<String>
                val values = (adapterProvider as InstanceFactory<*>).get() as Set<String>
                return Stripe3DS2Authenticator(component, booleanValue, provider, values)
            }

            else -> {
                val function = (contextProvider as dagger.internal.Provider<*>).get() as Function0<*>
                val function1 = (dataProvider as dagger.internal.Provider<*>).get() as Function0<*>
                val googlePayConfig = configProvider.get() as GooglePayPaymentMethodLauncher.Config
                // Stripe 20.47.3 (the one served) takes no card brand filter: the bound one is not used.
                (adapterProvider as InstanceFactory<*>).get()
                val publishableKey = function.invoke() as String?
                val stripeAccountId = function1.invoke() as String?
                val options = GooglePayConfig(publishableKey!!, stripeAccountId)
                // Locale.JAPAN.country is JP, and the comparison ignores case, so a merchant
                // country of jp or JP turns the Japan flag on.
                val isJapan = googlePayConfig.merchantCountryCode.equals(Locale.JAPAN.country, ignoreCase = true)
                return GooglePayJsonFactory(options, isJapan)
            }
        }
    }

    constructor(
        f: dagger.internal.Provider<*>,
        a: Provider<*>,
        f1: dagger.internal.Provider<*>,
        f3: dagger.internal.Provider<*>,
        i: Int,
    ) {
        this.kind = i
        // Here f goes to dataProvider and a to contextProvider, the reverse of how the first
        // constructor stores its first two arguments.
        this.dataProvider = f
        this.contextProvider = a
        this.configProvider = f1
        this.adapterProvider = f3
    }
}
